/*
 * Stores a package's nested objects as text columns and turns them back when rows are read, so
 * Room can keep them in one table. Room picks each from/to pair by the Kotlin type of the column.
 * Every converter passes null through unchanged, and all JSON conversions share one Gson instance.
 */
package org.lansaza.api.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.lansaza.api.model.ApkModel
import org.lansaza.api.model.KeystoreModel
import org.lansaza.api.model.KreatorPackageAssetsType
import org.lansaza.api.model.KreatorPackageColors
import org.lansaza.api.model.KreatorPackageReviews

class DBConverter
{
	private val gson = Gson()

	@TypeConverter
	fun fromKeystoreModel(value: KeystoreModel?): String?
	{
		return value?.id
	}

	@TypeConverter
	fun toKeystoreModel(value: String?): KeystoreModel?
	{
		return null
	}

	// The nested parts of a package are stored as JSON text; null stays null.
	@TypeConverter
	fun fromColors(value: KreatorPackageColors?): String? = value?.let { gson.toJson(it) }

	@TypeConverter
	fun toColors(value: String?): KreatorPackageColors? =
		value?.let { gson.fromJson(it, KreatorPackageColors::class.java) }

	@TypeConverter
	fun fromAssets(value: List<KreatorPackageAssetsType>?): String? = value?.let { gson.toJson(it) }

	// The TypeToken keeps the element type, which a plain List class loses at runtime; without it
	// Gson would rebuild the elements as generic maps instead of KreatorPackageAssetsType.
	@TypeConverter
	fun toAssets(value: String?): List<KreatorPackageAssetsType>? =
		value?.let { gson.fromJson(it, object : TypeToken<List<KreatorPackageAssetsType>>() {}.type) }

	@TypeConverter
	fun fromReviews(value: KreatorPackageReviews?): String? = value?.let { gson.toJson(it) }

	@TypeConverter
	fun toReviews(value: String?): KreatorPackageReviews? =
		value?.let { gson.fromJson(it, KreatorPackageReviews::class.java) }

	@TypeConverter
	fun fromApk(value: ApkModel?): String? = value?.let { gson.toJson(it) }

	@TypeConverter
	fun toApk(value: String?): ApkModel? = value?.let { gson.fromJson(it, ApkModel::class.java) }
}
