/*
 * Suspending contract that returns a nullable last-update string for a package id.
 */
package org.lansaza.domain.prefs

interface GetPackageLastUpdate {
    suspend fun execute(packageId: String): String?
}
