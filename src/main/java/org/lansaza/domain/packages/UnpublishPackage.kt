/*
 * Declares a suspending unpublish by package id that yields a Flow of Boolean.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow

interface UnpublishPackage {
    suspend fun execute(packageId: String): Flow<Boolean>
}
