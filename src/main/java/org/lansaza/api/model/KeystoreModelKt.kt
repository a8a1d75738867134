/*
 * Converts an API keystore model into its repository model, replacing nulls with defaults.
 */
@file:JvmName("KeystoreModelKt")

package org.lansaza.api.model

import org.lansaza.data.model.KeystoreRepositoryModel

/**
 * Each null string becomes an empty string and a null isUsed becomes false, so no argument passed
 * on is null.
 */
fun KeystoreModel.toKeystoreRepositoryModel() = KeystoreRepositoryModel(
    id = id ?: "",
    name = name ?: "",
    aliasPassword = aliasPassword ?: "",
    password = password ?: "",
    isUsed = isUsed ?: false,
    url = url ?: ""
)
