/*
 * Holds the detail state of one post and changes it in response to user actions. Each toggle reads
 * the loaded post, writes the flipped follow or collect flag into state at once, then hands an
 * accessor, a key reducer, a loader reducer and a request flow to loadData. The hide change skips
 * the reading and flipping steps. The three private update helpers rewrite only a Success value of
 * loadDetailAsync.
 */
package posts.detail2

import app.post.PostApi
import app.posts2.PostActionRepository
import com.airbnb.mvrx.Success
import id.UserDataSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import viewmodel.loadData

/**
 * postsId names the post that the collect and visibility requests act on, while follow requests
 * use the author's id instead.
 */
class PostsDetailVM(
    initialState: PostsDetailUS,
    private val postsId: String,
) : SimpleActionBindingVM<PostsDetailUS>(initialState), KoinComponent {

    /**
     * Koin's inject() resolves these dependencies lazily, on their first use inside a method.
     */
    private val postActionRepository: PostActionRepository by inject()

    private val userDataSource: UserDataSource by inject()

    private val postApi: PostApi by inject()

    /**
     * Emits whether the signed-in user is the author of the loaded post.
     */
    val selfPostsFLow by lazy {
        // combine emits again whenever either the user info or the state changes. Before the post
        // loads, the author id is null, so the result is false unless the user id is null too.
        combine(
            userDataSource.userInfoFlow().map { it.userId },
            stateFlow.map { it.loadDetailAsync()?.extInfo?.authorInfo?.userId },
        ) { selfId, authorId ->
            authorId == selfId
        }
    }

    fun emitReplyCountIncrement() {
        updateData {
            // Only the reply count moves, by one (for example, 4 becomes 5), and the rest of
            // extInfo is kept by the copy.
            copy(extInfo = extInfo.copy(replyCount = extInfo.replyCount + 1))
        }
    }

    fun toggleFollowed() {
        viewModelScope.launch {
            // awaitState gives the state after queued reducers have run. If no post is loaded, or
            // it has no extInfo or authorInfo, nothing happens.
            awaitState().let { currentState ->
                currentState.loadDetailAsync()?.extInfo?.authorInfo?.let { authorInfo ->
                    val isFollowed = authorInfo.isFollowed
                    setState {
                        updateFollowed(!isFollowed)
                    }
                    // The loader reducer writes back the value read before the flip, and the
                    // request gets that old value rather than the new one. For example, a followed
                    // author (true) yields toggleFollow(userId, true).
                    loadData(
                        accessor = PostsDetailUS::changeFollowedAsync,
                        keyReducer = {
                            copy(changeFollowedAsync = it)
                        },
                        loader = {
                            updateFollowed(isFollowed)
                        },
                        flowFactory = {
                            postApi.toggleFollow(authorInfo.userId, isFollowed)
                        },
                    )
                }
            }
        }
    }

    /**
     * Returns this state with the loaded post author's followed flag set to [flag].
     */
    private fun PostsDetailUS.updateFollowed(flag: Boolean): PostsDetailUS {
        // A detail that isn't Success, such as a load still running or one that failed, is
        // returned unchanged, so no flag can be set before the post is loaded.
        return copy(loadDetailAsync = when (loadDetailAsync) {
            is Success -> {
                Success(loadDetailAsync().let {
                    it.copy(extInfo = it.extInfo?.let {
                        // The flag is set on a copy of authorInfo.
                        it.copy(authorInfo = it.authorInfo?.copy(
                            isFollowed = flag
                        ))
                    })
                })
            }
            else -> loadDetailAsync
        })
    }

    fun toggleCollect() {
        viewModelScope.launch {
            // A null hasCollected stops the toggle, just as a missing post or missing extInfo
            // does.
            awaitState().let { currentState ->
                currentState.loadDetailAsync()?.extInfo?.hasCollected?.let { hasCollected ->
                    setState {
                        updateCollected(!hasCollected)
                    }
                    // As with following, the reducer restores hasCollected, and setCollected
                    // receives the value held before the flip.
                    loadData(
                        accessor = PostsDetailUS::changeCollectAsync,
                        keyReducer = {
                            copy(changeCollectAsync = it)
                        },
                        loader = {
                            updateCollected(hasCollected)
                        },
                        flowFactory = {
                            postActionRepository.setCollected(postsId, hasCollected)
                        })
                }
            }
        }
    }

    /**
     * Returns this state with the loaded post's collected flag set to [hasCollected].
     */
    private fun PostsDetailUS.updateCollected(hasCollected: Boolean): PostsDetailUS {
        return copy(loadDetailAsync = when (loadDetailAsync) {
            is Success -> {
                Success(loadDetailAsync().let {
                    it.copy(extInfo = it.extInfo?.let {
                        it.copy(hasCollected = hasCollected)
                    })
                })
            }
            else -> loadDetailAsync
        })
    }

    /**
     * Unlike the toggles, this doesn't flip state first. A flag of true asks setVisible for
     * isVisible false.
     */
    fun emitHideChange(flag: Boolean) {
        loadData(
            accessor = PostsDetailUS::hideAsync,
            keyReducer = {
                copy(hideAsync = it)
            },
            loader = {
                updateHide(flag)
            },
            flowFactory = {
                postActionRepository.setVisible(postsId, isVisible = !flag)
            })
    }

    /**
     * Returns this state with the loaded post shown only to its author when [flag] is false.
     */
    private fun PostsDetailUS.updateHide(flag: Boolean): PostsDetailUS {
        return copy(loadDetailAsync = when (loadDetailAsync) {
            is Success -> {
                Success(loadDetailAsync().let {
                    it.copy(extInfo = it.extInfo?.let {
                        // The stored value is the inverse of flag, so passing true stores
                        // visibleSelf false.
                        it.copy(visibleSelf = !flag)
                    })
                })
            }
            else -> loadDetailAsync
        })
    }

}
