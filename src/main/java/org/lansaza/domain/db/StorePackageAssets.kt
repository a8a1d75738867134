/*
 * Use case that saves package assets, given as one string, locally.
 */
package org.lansaza.domain.db

interface StorePackageAssets {
    suspend fun execute(assets:String)
}
