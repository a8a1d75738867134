/*
 * Carries a keystore's fields, each nullable, for conversion into the repository model.
 */
package org.lansaza.api.model

data class KeystoreModel(
    val id: String?,
    val url: String?,
    val name: String?,
    val aliasPassword: String?,
    val password: String?,
    val isUsed: Boolean?
)
