/*
 * Declares a suspending publish by package id that yields a Flow of Boolean.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface PublishPackage {
    suspend fun execute(packageId: String): Flow<Boolean>
}
