/*
 * Uploads the user's picture by handing the file and MIME type to the user-info repository and
 * returning its image URL flow unchanged.
 */
package org.lansaza.domain.userInfo

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi
import org.lansaza.domain.model.UrlImgResponseDomainModel

internal class UploadUserPictureImpl @Inject constructor(
    private val userInfoRepositoryApi: UserInfoRepositoryApi,
) : UploadUserPicture {
    /**
     * Nothing is checked or transformed here.
     */
    override suspend fun execute(file: File, mimeType: String): Flow<UrlImgResponseDomainModel> {
        return userInfoRepositoryApi.uploadUserPicture(file, mimeType)
    }
}
