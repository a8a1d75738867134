/*
 * Dagger module that tells the graph which data-layer class answers each domain repository
 * interface. Every provider takes one source API, which must be bound elsewhere in the graph, and
 * constructs the matching implementation around it. @Reusable lets Dagger cache and share an
 * instance without promising a single one, so the implementations should not depend on being
 * unique.
 */
package org.lansaza.data.di

import dagger.Module
import dagger.Provides
import dagger.Reusable

import org.lansaza.data.api.AuthSourceApi
import org.lansaza.data.api.keystore.KeystoreSourceApi
import org.lansaza.data.api.local.PreferencesSourceApi
import org.lansaza.data.api.local.RoomSourceApi
import org.lansaza.data.api.packages.KreatorPackagesSourceApi
import org.lansaza.data.api.userInfo.UserInfoSourceApi
import org.lansaza.data.repository.AuthRepositoryImpl
import org.lansaza.data.repository.db.RoomRepositoryImpl
import org.lansaza.data.repository.keystore.KeystoreRepositoryImpl
import org.lansaza.data.repository.local.PrefsRepositoryImpl
import org.lansaza.data.repository.packages.KreatorPackagesRepositoryImpl
import org.lansaza.data.repository.userInfo.UserInfoRepositoryImpl
import org.lansaza.domain.api.AuthRepositoryApi
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi
import org.lansaza.domain.api.local.PrefsRepositoryApi
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi

/**
 * Has no constructor arguments or state, so Dagger can create it on its own.
 */
@Module
class DataModule {

    @Provides
    @Reusable
    fun provideRoomRepository(
        roomSourceApi: RoomSourceApi
    ): RoomRepositoryApi = RoomRepositoryImpl(roomSourceApi)

    /**
     * Returned as the domain interface, so callers depend on the interface and never see
     * KreatorPackagesRepositoryImpl.
     */
    @Provides
    @Reusable
    fun provideKreatorPackagesRepository(
        kreatorPackagesSourceApi: KreatorPackagesSourceApi
    ): KreatorPackagesRepositoryApi = KreatorPackagesRepositoryImpl(kreatorPackagesSourceApi)

    @Provides
    @Reusable
    fun provideAuthRepository(
        authSourceApi: AuthSourceApi
    ): AuthRepositoryApi = AuthRepositoryImpl(authSourceApi)

    @Provides
    @Reusable
    fun providePrefRepository(
        preferencesSourceApi: PreferencesSourceApi
    ): PrefsRepositoryApi = PrefsRepositoryImpl(preferencesSourceApi)

    @Provides
    @Reusable
    fun provideUserInfoRepository(
        userInfoSourceApi: UserInfoSourceApi
    ): UserInfoRepositoryApi = UserInfoRepositoryImpl(userInfoSourceApi)

    /**
     * Same pattern for keystores: the source API is passed into the implementation unchanged.
     */
    @Provides
    @Reusable
    fun provideKeystoreRepository(
        keystoreSourceApi: KeystoreSourceApi
    ): KeystoreRepositoryApi = KeystoreRepositoryImpl(keystoreSourceApi)

}
