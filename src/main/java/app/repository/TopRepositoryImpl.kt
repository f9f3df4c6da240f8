/*
 * Builds top-state requests for posts and sends each one through PostApi.topPosts, handing the
 * call to BaseRepository's flowOf along with a lambda that gives the state after the change.
 */
package app.repository

import app.network.api.PostApi
import app.posts2.PostActionRepository
import app.square2.TopType
import game.hero.data.network.entity.req.ReqTopPostsParam
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin

class TopRepositoryImpl(koin: Koin) : BaseRepository(koin),PostActionRepository{

    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    private val api: PostApi by koin.inject()

    // -1 when the post is currently pinned, 1 otherwise
    private fun sortOrder(curTop: Boolean) = if(curTop) -1 else 1

    override fun setTopicPostTop(postsId: String, curTop: Boolean, topicId: String): Flow<Boolean> {
        // The lambda returns the flipped state, for example curTop false sends sort value 1 and
        // yields true.
        return flowOf({!curTop}){
            api.topPosts(ReqTopPostsParam(postsId,sortOrder(curTop),topicId,2))
        }
    }

    override fun setApkPostTop(postsId: String, curTop: Boolean, apkId: String): Flow<Boolean> {
        return flowOf({!curTop}){
            api.topPosts(ReqTopPostsParam(postsId,sortOrder(curTop),apkId,3))
        }
    }

    override fun setPostStatus(postsId: String, status: TopType): Flow<Boolean> {
        return flowOf({status != TopType.TopHidden}){
            // The sort value comes from status.isTop and no id is sent, and the lambda is false
            // only for TopHidden.
            api.topPosts(ReqTopPostsParam(postsId,status.isTop,null,status.topType))
        }
    }

    override fun setApkPostPinned(postsId: String, curTop: Boolean, apkId: String): Flow<Boolean> {
        return flowOf({!curTop}){
            // Differs from setApkPostTop only in the last argument, 4 instead of 3.
            api.topPosts(ReqTopPostsParam(postsId,sortOrder(curTop),apkId,4))
        }
    }
}
