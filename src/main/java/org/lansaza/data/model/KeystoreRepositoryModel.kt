/*
 * Keystore record with id, URL, name, both passwords and an in-use flag, all non-null.
 */
package org.lansaza.data.model

data class KeystoreRepositoryModel(
    val id: String,
    val url: String,
    val name: String,
    val aliasPassword: String,
    val password: String,
    val isUsed: Boolean
)
