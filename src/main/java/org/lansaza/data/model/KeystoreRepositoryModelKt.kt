/*
 * Copies all six keystore fields, passwords included, into the domain keystore model; no field is
 * transformed or dropped.
 */
package org.lansaza.data.model

import org.lansaza.domain.model.KeystoreDomainModel

fun KeystoreRepositoryModel.toKeystoreDomainModel(): KeystoreDomainModel {
    return KeystoreDomainModel(
        id = id,
        url = url,
        name = name,
        aliasPassword = aliasPassword,
        password = password,
        isUsed = isUsed
    )
}
