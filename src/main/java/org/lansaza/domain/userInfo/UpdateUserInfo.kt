package org.lansaza.domain.userInfo

import kotlinx.coroutines.flow.Flow

/**
 * Updates the user's name, bio and website; emits true once the update is accepted.
 */
interface UpdateUserInfo {
    /**
     * Must be called from a coroutine; the outcome arrives through the returned Flow.
     */
    suspend fun execute(name: String, description: String, website: String): Flow<Boolean>
}
