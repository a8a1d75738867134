package org.lansaza.domain.prefs

/**
 * Suspending write keyed by package id, which may be null.
 */
interface SavePackageLastUpdate {
    suspend fun execute(packageId: String?)
}
