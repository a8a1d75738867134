package org.lansaza.api.data.db

import org.lansaza.api.model.KeystoreModel

class DBConverter
{
	fun fromKeystoreModel(value: KeystoreModel?): String?
	{
		// A null model and a model without an id both map to null.
		return value?.id
	}

	fun toKeystoreModel(value: String?): KeystoreModel?
	{
		return null
	}
}
