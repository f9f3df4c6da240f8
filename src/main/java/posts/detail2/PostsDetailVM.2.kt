package posts.detail2

import app.paging3.BaseRequestVM
import app.post.PostApi
import app.posts2.PostActionRepository
import app.square2.TopType
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import id.UserDataSource
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.Koin
import posts.detail.PostsDetailInfo

class PostsDetailVM constructor(
    koin: Koin,
    private val postsId: String,
    private val isVerify: Boolean,
) : BaseRequestVM<PostsDetailUS, PostsDetailInfo>(
    PostsDetailUS()
) {
    /**
     * These are resolved from Koin on first use, not when the view model is built.
     */
    private val postsDetailRepo: PostApi by koin.inject()
    private val postsRepo: UserDataSource by koin.inject()
    private val postsActionRepo: PostActionRepository by koin.inject()

    /**
     * Emits whether the signed-in user is the author of the loaded post.
     */
    val selfPostsFLow by lazy {
        // Emits again whenever either the user info or the view state changes.
        combine(
            postsRepo.getCurrentStockStats().map { it.userId },
            stateFlow.map { it.loadDetailAsync()?.extInfo?.authorInfo?.userId },
        ) { selfId, authorId ->
            authorId == selfId
        }
    }

    init {
        // A manager who may review posts sees the audit page; the flag follows the user's
        // permissions as they change.
        viewModelScope.launch(Dispatchers.IO) {
            SubscribedFlow(postsRepo.observeStockFilter(), this@PostsDetailVM).collect {
                InvokeSuspendSubscribed(this@PostsDetailVM).invoke(it)
            }
        }
    }

    fun getPostsId(): String = postsId

    fun isVerify(): Boolean = isVerify

    fun accessDetailRepo(): PostApi = postsDetailRepo

    fun applyStateUpdate(reducer: (PostsDetailUS) -> PostsDetailUS) {
        setState { reducer(this) }
    }

    /**
     * Returns [us] with the loaded post's liked flag set to [liked] and its like count moved by
     * one.
     */
    fun updateLiked(us: PostsDetailUS, liked: Boolean): PostsDetailUS = us.updateData(ChangeCommentCount(liked))

    /**
     * Applies [update] to the loaded post; any state other than Success is returned unchanged.
     */
    private fun PostsDetailUS.updateData(update: (PostsDetailInfo) -> PostsDetailInfo): PostsDetailUS {
        return copy(loadDetailAsync = when (loadDetailAsync) {
            is Success -> Success(update(loadDetailAsync()))
            else -> loadDetailAsync
        })
    }

    /**
     * Sends one request and writes its progress through [reducer]; a failure writes back
     * [loadingState], the state from before the change was shown.
     */
    fun <T> loadData(
        prop: KProperty1<PostsDetailUS, Async<T>>,
        reducer: (PostsDetailUS, Async<T>) -> PostsDetailUS,
        loadingState: (PostsDetailUS) -> PostsDetailUS = { it },
        loadFlow: suspend (PostsDetailUS) -> Flow<T>?,
    ) {
        loadData(
            retainValue = prop,
            asyncMapper = { reducer(this, it) },
            failMapper = { loadingState(this) },
            flowBlock = { loadFlow(this) },
        )
    }

    fun onPageStart() {
        tryLoadInit()
    }

    fun toggleLike() {
        viewModelScope.launch { ToggleLikeAction(this@PostsDetailVM).invoke(this) }
    }

    /**
     * Changes only the local count, with no request.
     */
    fun emitReplyCountIncrement() {
        setState {
            updateData { it.copy(extInfo = it.extInfo.copy(replyCount = it.extInfo.replyCount + 1)) }
        }
    }

    /**
     * Does nothing unless the detail has loaded. The flag is flipped in state before the request
     * starts, so the screen changes at once; a failure puts the old value back.
     */
    fun toggleFollowed() {
        viewModelScope.launch {
            val authorInfo = awaitState().loadDetailAsync()?.extInfo?.authorInfo ?: return@launch
            val isFollowed = authorInfo.hasFollowed
            setState { updateData(SetTopState(!isFollowed)) }
            loadData(PostsDetailUS::changeFollowedAsync, { us, it -> us.copy(changeFollowedAsync = it) }, { it.updateData(SetTopState(isFollowed)) }, loadFlow = {
                postsRepo.toggleFollow(authorInfo.userId, isFollowed)
            })
        }
    }

    /**
     * Does nothing unless the detail has loaded; like following, the request gets the value from
     * before the toggle.
     */
    fun toggleCollect() {
        viewModelScope.launch {
            val hasCollected = awaitState().loadDetailAsync()?.extInfo?.hasCollected ?: return@launch
            setState { updateData(IncrementLikeCount(!hasCollected)) }
            loadData(PostsDetailUS::changeCollectAsync, { us, it -> us.copy(changeCollectAsync = it) }, { it.updateData(IncrementLikeCount(hasCollected)) }, loadFlow = {
                postsDetailRepo.setCollected(postsId, hasCollected)
            })
        }
    }

    fun clearTopState() {
        setState {
            removeTop()
        }
    }

    private fun PostsDetailUS.removeTop(): PostsDetailUS {
        return updateData { it.copy(topInfo = it.topInfo.copy(topTopicList = emptyList())) }
    }

    /**
     * Both delete calls write to deleteAsync, so the state holds the progress of whichever delete
     * ran last.
     */
    fun deleteAllPosts() {
        loadData(PostsDetailUS::deleteAsync, SetListResultReducer(), loadFlow = {
            postsDetailRepo.deleteAllPosts(postsId)
        })
    }

    fun deleteCurPosts() {
        loadData(PostsDetailUS::deleteAsync, SetListResultReducerAlt(), loadFlow = {
            postsDetailRepo.deletePost(postsId)
        })
    }

    /**
     * The base class loads into and reads back from loadDetailAsync.
     */
    override val stateSource: KProperty1<PostsDetailUS, Async<PostsDetailInfo>> = PostsDetailUS::loadDetailAsync

    override fun loadFlow(state: PostsDetailUS): Flow<PostsDetailInfo> {
        return postsDetailRepo.verifyPost(postsId, isVerify).filterNotNull()
    }

    override fun PostsDetailUS.applyResult(state: Async<out PostsDetailInfo>): PostsDetailUS {
        return copy(loadDetailAsync = state)
    }

    fun refreshDetail() {
        reloadData()
    }

    /**
     * [curHide] is the post's current hidden state; the other state is shown as soon as the
     * request starts, and a failure puts [curHide] back.
     */
    fun toggleHideCurPosts(curHide: Boolean) {
        setState { updateData(SetFirstFlag(!curHide)) }
        loadData(PostsDetailUS::hideAsync, LoadingStateReducer::invoke, { it.updateData(SetFirstFlag(curHide)) }, loadFlow = {
            postsDetailRepo.setHidden(postsId, curHide)
        })
    }

    /**
     * [curTop] is the current pinned state; the other state is shown at once. When the post has no
     * apk, the request is skipped.
     */
    fun toggleTopPosts2ApkCommunity(curTop: Boolean) {
        setState { updateData(SetSecondFlag(!curTop)) }
        loadData(PostsDetailUS::topAsync, SetBooleanResultReducer(), { it.updateData(SetSecondFlag(curTop)) }, loadFlow = {
            // The apk the posts belong to; without one nothing is requested
            it.loadDetailAsync()?.postsInfo?.apkInfo?.apkId?.let { apkId -> postsActionRepo.setApkPostPinned(postsId, curTop, apkId) }
        })
    }

    /**
     * Same flow as the community toggle, but it writes isIxreRixTop and calls setApkPostTop.
     */
    fun toggleTopPosts2IxreRix(curTop: Boolean) {
        setState { updateData(SetThirdFlag(!curTop)) }
        loadData(PostsDetailUS::topAsync, SetBooleanResultReducerAlt(), { it.updateData(SetThirdFlag(curTop)) }, loadFlow = {
            it.loadDetailAsync()?.postsInfo?.apkInfo?.apkId?.let { apkId -> postsActionRepo.setApkPostTop(postsId, curTop, apkId) }
        })
    }

    /**
     * The square top type changes only once the request is sent.
     */
    fun toggleTopPosts2Square(topType: TopType) {
        setState { updateData(SetDialogState(topType)) }
        loadData(PostsDetailUS::topAsync, SetBooleanResultReducerAlt2(), loadFlow = {
            postsActionRepo.setPostStatus(postsId, topType)
        })
    }

    /**
     * The topic id is passed through to both the state update and the request, so only that
     * topic's top flag changes; [curTop] is its current state.
     */
    fun toggleTopPosts2Topic(curTop: Boolean, topicId: String) {
        setState { updateData(UpdateKeyValueList(topicId, !curTop)) }
        loadData(PostsDetailUS::topAsync, SetBooleanResultReducer(), { it.updateData(UpdateKeyValueList(topicId, curTop)) }, loadFlow = {
            postsActionRepo.setTopicPostTop(postsId, curTop, topicId)
        })
    }

    companion object Factory :
        ViewModelFactory<PostsDetailVM, PostsDetailUS>() {
        override fun create(context: ViewModelContext, koin: Koin): PostsDetailVM {
            val args = context.args<PostsDetailArgs>()
            // isVerify is true only when the args are the Verify variant; any other args load the
            // post without verification.
            return PostsDetailVM(koin, args.postsId, args is PostsDetailArgs.Verify)
        }
    }
}
