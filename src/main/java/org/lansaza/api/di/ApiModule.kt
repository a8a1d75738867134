/*
 * Dagger module that builds the network stack and the data sources on top of it. An OkHttp builder
 * gets a header-adding interceptor and 20-second read and connect timeouts. A Retrofit builder
 * gets the base URL and a Gson converter. provideRetrofit joins the two into a Retrofit, which
 * creates ApiService. That service, together with a PreferencesSourceApi backed by the app's
 * private SharedPreferences and the shared Gson, is passed into each data-source implementation,
 * and the packages source also takes the Room DAOs from RoomModule.
 */
package org.lansaza.api.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.lansaza.api.ApiConfig
import org.lansaza.api.ApiService
import org.lansaza.api.data.AuthSourceImpl
import org.lansaza.api.data.db.dao.KreatorPackageDao
import org.lansaza.api.data.db.dao.PackageAssetDao
import org.lansaza.api.data.keystore.KeystoreSourceImpl
import org.lansaza.api.data.local.PreferencesSourceImpl
import org.lansaza.api.data.packages.KreatorPackagesSourceImpl
import org.lansaza.api.data.userInfo.UserInfoSourceImpl
import org.lansaza.data.api.AuthSourceApi
import org.lansaza.data.api.keystore.KeystoreSourceApi
import org.lansaza.data.api.local.PreferencesSourceApi
import org.lansaza.data.api.packages.KreatorPackagesSourceApi
import org.lansaza.data.api.userInfo.UserInfoSourceApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Number of seconds used for both the read and the connect timeout in provideHttpBuilder.
 */
const val RETROFIT_TIMEOUT = 20L

@Module
internal object ApiModule {

    @Provides
    @BaseUrl
    fun provideBaseUrl() = ApiConfig.baseUrl

    @JvmStatic
    @Provides
    internal fun provideApi(retrofit: Retrofit): ApiService {
        // Retrofit generates the ApiService implementation at runtime from the interface's
        // annotated methods.
        return retrofit.create(ApiService::class.java)
    }

    @JvmStatic
    @Provides
    @Reusable
    internal fun provideRetrofit(
        httpBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        return retrofitBuilder.client(httpBuilder.build()).build()
    }

    /**
     * The singleton here is the builder, not a client, so the interceptor and timeouts are added
     * exactly once. Any later code that changes this builder also changes every client built from
     * it afterward.
     */
    @Provides
    @Singleton
    fun provideHttpBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // Adds two headers to every outgoing request. OkHttp's addHeader appends rather than
        // replaces, so a request that already carries either header ends up with two values for
        // it.
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request: Request = chain.request()
                    .newBuilder()
                    .addHeader("Kreators-APIKey", ApiConfig.apiKey)
                    .addHeader("DeviceCode", "efewfewf-gtgrecwe-dqewdf2f-ggr3grf3")
                    .build()
                // Any failure from the chain, including unchecked ones, is rethrown as a plain
                // IOException with a fixed message, so Retrofit callers see only IOException; the
                // failure is kept as its cause.
                try {
                    return chain.proceed(request)
                } catch (ex: Exception) {
                    throw IOException("error", ex)
                }
            }
        })
        // Only the read and connect timeouts are set here; the write timeout stays at OkHttp's
        // default.
        builder.readTimeout(RETROFIT_TIMEOUT, TimeUnit.SECONDS)
        builder.connectTimeout(RETROFIT_TIMEOUT, TimeUnit.SECONDS)
        return builder
    }

    /**
     * The client is not attached here; provideRetrofit adds it. Retrofit's baseUrl throws
     * IllegalArgumentException if the URL cannot be parsed or if its path does not end in "/".
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        gsonConverterFactory: GsonConverterFactory,
        @BaseUrl baseUrl: String
    ): Retrofit.Builder {
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(gsonConverterFactory)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Gson with default settings. The same instance serves the Retrofit converter,
        // PreferencesSourceImpl and RoomSourceImpl.
        return GsonBuilder().create()
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The preferences file is named after the app's package name and opened in private mode,
        // so only this app can read it.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Most data sources below are built from the same ApiService and PreferencesSourceApi, so they
     * share stored preferences through the singleton SharedPreferences.
     */
    @Provides
    @Reusable
    fun provideUserInfoApi(apiService: ApiService, preferencesSourceApi: PreferencesSourceApi): UserInfoSourceApi {
        return UserInfoSourceImpl(apiService, preferencesSourceApi)
    }

    @Provides
    @Reusable
    fun providePrefsSourceApi(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): PreferencesSourceApi {
        return PreferencesSourceImpl(sharedPreferences, gson)
    }

    @Provides
    @Reusable
    fun provideAuthSourceApi(
        apiService: ApiService,
        preferencesSourceApi: PreferencesSourceApi
    ): AuthSourceApi {
        return AuthSourceImpl(apiService, preferencesSourceApi)
    }

    @Provides
    @Reusable
    fun provideKreatorPackagesApi(
        apiService: ApiService,
        preferencesSourceApi: PreferencesSourceApi,
        kreatorPackageDao: KreatorPackageDao,
        packageAssetDao: PackageAssetDao
    ): KreatorPackagesSourceApi {
        return KreatorPackagesSourceImpl(
            apiService,
            preferencesSourceApi,
            kreatorPackageDao,
            packageAssetDao
        )
    }

    @Provides
    @Reusable
    fun provideKeystoreApi(apiService: ApiService, preferencesSourceApi: PreferencesSourceApi): KeystoreSourceApi {
        return KeystoreSourceImpl(apiService, preferencesSourceApi)
    }
}
