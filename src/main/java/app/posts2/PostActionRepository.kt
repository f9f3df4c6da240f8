/*
 * Declares post moderation actions (topping, pinning and status changes), each returning a Flow
 * that emits a Boolean.
 */
package app.posts2

import app.square2.TopType
import kotlinx.coroutines.flow.Flow

interface PostActionRepository {

    fun setTopicPostTop(postsId: String, curTop: Boolean, topicId: String): Flow<Boolean>

    fun setApkPostTop(postsId: String, curTop: Boolean, apkId: String): Flow<Boolean>

    fun setPostStatus(postsId: String, status: TopType): Flow<Boolean>

    fun setApkPostPinned(postsId: String, curTop: Boolean, apkId: String): Flow<Boolean>

}
