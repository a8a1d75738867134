package org.lansaza.domain.prefs

/**
 * Suspending write keyed by package id.
 */
interface SavePackageLastUpdate {
    suspend fun execute(packageId: String)
}
