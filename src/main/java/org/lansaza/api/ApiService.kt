/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, from which Retrofit builds a
 * client that sends each call as a suspending request. Sign-in and token refresh return login
 * models, and every other call takes its Authorization header value from the caller, so the
 * interface keeps no token state of its own. All methods except sign-in wrap their result in
 * Response, which returns non-2xx statuses to the caller to check instead of throwing. Each path
 * starts with a slash, so Retrofit resolves it from the host root of the configured base URL.
 */
package org.lansaza.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.DownloadKeystoreResponseModel
import org.lansaza.api.model.KeystoreModel
import org.lansaza.api.model.KreatorPackageModel
import org.lansaza.api.model.KreatorPackageUpdateModel
import org.lansaza.api.model.UrlImgResponseModel
import org.lansaza.api.model.UserLoginModel
import org.lansaza.api.model.UserProfileModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiService {

    /**
     * Sends a form-encoded body with one idToken field; because the return type is the bare model,
     * a non-2xx reply surfaces as a thrown HttpException rather than a returned value.
     */
    @FormUrlEncoded
    @POST("/kreators/v1/auth/signin/google")
    suspend fun signInWithGoogle(@Field("idToken") idToken: String): UserLoginModel

    @FormUrlEncoded
    @POST("/kreators/v1/auth/refresh/token")
    suspend fun refreshToken(@Field("refreshToken") refreshToken: String?): Response<UserLoginModel>

    /**
     * The bearer argument is sent verbatim as the header value, so the caller must supply any
     * scheme prefix itself.
     */
    @GET("/kreators/v1/profiles")
    suspend fun getUserProfile(@Header("Authorization") bearer: String): Response<UserProfileModel>

    @PUT("/kreators/v1/profiles")
    suspend fun updateUserInfo(
        @Header("Authorization") bearer: String,
        @Body model: UserProfileModel
    ): Response<Unit>

    /**
     * The RequestBody is sent as the whole request body, so its content type is whatever the
     * caller built it with; the cover and package image uploads below work the same way.
     */
    @PUT("/kreators/v1/profiles/picture")
    suspend fun uploadUserPicture(
        @Header("Authorization") bearer: String,
        @Body model: RequestBody
    ): Response<UrlImgResponseModel>

    @PUT("/kreators/v1/profiles/cover")
    suspend fun uploadUserCover(
        @Header("Authorization") bearer: String,
        @Body model: RequestBody
    ): Response<UrlImgResponseModel>

    @GET("/kreators/v1/packages")
    suspend fun getKreatorPackages(@Header("Authorization") bearer: String): Response<List<KreatorPackageModel>>

    @FormUrlEncoded
    @POST("/kreators/v1/packages")
    suspend fun createPackage(
        @Header("Authorization") bearer: String,
        @Field("name") name: String
    ): Response<KreatorPackageModel>

    @GET("/kreators/v1/packages/{packageId}")
    suspend fun getPackageDetails(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<KreatorPackageModel>

    @PUT("/kreators/v1/packages/{packageId}")
    suspend fun updatePackageDetails(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Body model: KreatorPackageUpdateModel
    ): Response<Unit>

    @PUT("/kreators/v1/packages/{packageId}/icon")
    suspend fun uploadPackageIcon(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Body body: RequestBody
    ): Response<UrlImgResponseModel>

    @PUT("/kreators/v1/packages/{packageId}/cover")
    suspend fun uploadPackageBanner(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Body body: RequestBody
    ): Response<UrlImgResponseModel>

    /**
     * Publishing is a PUT and unpublishing a DELETE on the same publish path, both keyed by
     * packageId.
     */
    @PUT("/kreators/v1/packages/{packageId}/publish")
    suspend fun publishPackage(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<Unit>

    @DELETE("/kreators/v1/packages/{packageId}/publish")
    suspend fun unpublishPackage(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<Unit>


    @GET("/kreators/v1/packages/{packageId}/assets")
    suspend fun getPackageAssets(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<List<AssetModel>>

    @Multipart
    @POST("/kreators/v1/packages/{packageId}/asset")
    suspend fun createAsset(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Part zip: MultipartBody.Part
    ): Response<AssetModel>

    /**
     * Sends the file and its thumbnail as two separate parts of one request.
     */
    @Multipart
    @POST("/kreators/v1/packages/{packageId}/asset/wallpaper")
    suspend fun createAssetWallpaper(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String,
        @Part file: MultipartBody.Part,
        @Part thumb: MultipartBody.Part
    ): Response<AssetModel>

    @PUT("/kreators/v1/assets/{assetId}")
    suspend fun updatePackageAsset(
        @Header("Authorization") bearer: String,
        @Path("assetId") assetId: String,
        @Body body: AssetModel
    ): Response<Unit>

    @DELETE("/kreators/v1/assets/{assetId}")
    suspend fun deleteAsset(
        @Header("Authorization") bearer: String,
        @Path("assetId") assetId: String
    ): Response<Unit>

    @GET("/kreators/v1/packages/{packageId}/apk")
    suspend fun getApkDownloadUrl(
        @Header("Authorization") bearer: String,
        @Path("packageId") packageId: String
    ): Response<DownloadKeystoreResponseModel>

    @GET("/kreators/v1/profiles/keystore")
    suspend fun getKeyStores(@Header("Authorization") bearer: String): Response<List<KeystoreModel>>

    /**
     * Declared as Response<Any>, so how the reply body is read is left to the configured
     * converter.
     */
    @DELETE("/kreators/v1/profiles/keystore/{keystoreId}")
    suspend fun deleteKeystore(
        @Header("Authorization") bearer: String,
        @Path("keystoreId") keystoreId: String
    ): Response<Any>

    /**
     * The alias name and both passwords travel as their own MultipartBody.Part values, so the
     * caller must wrap these plain values as parts alongside the keystore file.
     */
    @Multipart
    @POST("/kreators/v1/profiles/keystore")
    suspend fun uploadKeystore(
        @Header("Authorization") bearer: String,
        @Part file: MultipartBody.Part,
        @Part aliasName: MultipartBody.Part,
        @Part password: MultipartBody.Part,
        @Part aliasPassword: MultipartBody.Part
    ): Response<KeystoreModel>

    /**
     * Shares its response type with the APK download-URL call above.
     */
    @GET("/kreators/v1/profiles/keystore/{keystoreId}/download")
    suspend fun getKeystoreDownloadUrl(
        @Header("Authorization") bearer: String,
        @Path("keystoreId") keystoreId: String
    ): Response<DownloadKeystoreResponseModel>

}
