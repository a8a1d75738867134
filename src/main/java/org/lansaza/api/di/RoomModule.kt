/*
 * Builds one Room database, "kustom_db", and exposes its two DAOs plus a RoomSourceApi built from
 * those DAOs and Gson. The DAOs come from the singleton database, so the packages source in
 * ApiModule and RoomSourceImpl work on the same database. Gson is supplied by ApiModule.
 */
package org.lansaza.api.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import org.lansaza.api.data.db.KustomDB
import org.lansaza.api.data.db.dao.KreatorPackageDao
import org.lansaza.api.data.db.dao.PackageAssetDao
import org.lansaza.api.data.local.RoomSourceImpl
import org.lansaza.data.api.local.RoomSourceApi

@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideRoom(@ApplicationContext context: Context) =
        Room.databaseBuilder(
            context,
            KustomDB::class.java,
            "kustom_db"
        )
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun providePackageAssetDao(db: KustomDB) = db.packageAssetDao()

    @Provides
    @Singleton
    fun provideKreatorPackageDao(db: KustomDB) = db.kreatorPackageDao()

    @Provides
    @Singleton
    fun provideRoomSourceApi(
        gson: Gson,
        kreatorPackageDao: KreatorPackageDao,
        assetDao: PackageAssetDao
    ): RoomSourceApi {
        return RoomSourceImpl(gson, kreatorPackageDao, assetDao)
    }
}
