package org.lansaza.domain.model

/**
 * Keystore domain model
 *
 * [id] The id of the keystore
 * [url] The url of the keystore
 * [name] The name of the keystore
 * [aliasPassword] The password for the alias
 * [password] The password for the keystore
 * [isUsed] If the keystore is used
 */
data class KeystoreDomainModel(
    val id: String,
    val url: String,
    val name: String,
    val aliasPassword: String,
    val password: String,
    val isUsed: Boolean
)
