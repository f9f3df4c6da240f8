package posts.detail2

import app.async.mapData
import app.paging3.BaseRequestViewModel
import app.post.PostApi
import app.posts2.PostActionRepository
import app.square2.TopType
import app.viewmodel.ViewModelFactory
import fs.KoinPlatformTools
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import id.UserDataSource
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import posts.detail.PostsDetailsInfo
import qr.Koin
import w.Async
import w.ViewModelContext

class PostsDetailVM constructor(
    koin: Koin,
    private val postsId: String,
    private val isVerify: Boolean,
) : BaseRequestViewModel<PostsDetailUS, PostsDetailsInfo>(
    PostsDetailUS()
) {
    /**
     * These are resolved from Koin on first use, not when the view model is built.
     */
    private val postsDetailRepo: PostApi by lazy(KoinPlatformTools.b()) { koin.k().d().get() }
    private val postsRepo: UserDataSource by lazy(KoinPlatformTools.b()) { koin.k().d().get() }
    private val postsActionRepo: PostActionRepository by lazy(KoinPlatformTools.b()) { koin.k().d().get() }

    /**
     * Emits true only while the stock stats report a user and the detail has loaded; each
     * distinctUntilChanged stops repeated equal values from reaching collectors.
     */
    private val isPostsCollected: Flow<Boolean> by lazy {
        postsRepo.getCurrentStockStats()
            .map { stockStats -> stockStats.hasUser }
            .distinctUntilChanged()
            .combine(stateFlow.map { it.loadDetailAsync() }) { hasUser, detail ->
                hasUser && detail != null
            }
            .distinctUntilChanged()
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // distinctUntilChanged lets only a change from another post's event to this post's
            // event through, so repeated events for this post in a row refresh the detail once.
            postsRepo.observeStockFilter()
                .map { event -> event.postsId == postsId }
                .distinctUntilChanged()
                .onEach { boolResult ->
                    if (boolResult) {
                        refreshDetail()
                    }
                }
                .launchIn(this)
        }
    }

    fun clearTopState() {
        setState {
            removeTop()
        }
    }

    private fun PostsDetailUS.removeTop(): PostsDetailUS {
        return copy(loadDetailAsync = loadDetailAsync.mapData { it.withoutTop() })
    }

    /**
     * Both delete calls write to deleteAsync, so the state holds the progress of whichever delete
     * ran last.
     */
    fun deleteAllPosts() {
        loadData(
            asyncProp = PostsDetailUS::deleteAsync,
            setAsync = { copy(deleteAsync = it) },
        ) {
            postsDetailRepo.deleteAllPosts(postsId)
        }
    }

    fun deleteCurPosts() {
        loadData(
            asyncProp = PostsDetailUS::deleteAsync,
            setAsync = { copy(deleteAsync = it) },
        ) {
            postsDetailRepo.deletePost(postsId)
        }
    }

    /**
     * The base class loads into and reads back from loadDetailAsync; every nSet helper edits this
     * same Async.
     */
    override fun stateSource(): KProperty1<PostsDetailUS, Async<PostsDetailsInfo>> {
        return PostsDetailUS::loadDetailAsync
    }

    override fun loadFlow(state: PostsDetailUS): Flow<PostsDetailsInfo> {
        return postsDetailRepo.verifyPost(postsId, isVerify)
    }

    override fun PostsDetailUS.mapResultWithState(
        state: Async<PostsDetailsInfo>
    ): PostsDetailUS {
        return copy(loadDetailAsync = state)
    }

    /**
     * Loading runs on the IO dispatcher inside viewModelScope, so it stops when the view model is
     * cleared.
     */
    fun refreshDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            loadDetailAsync()
        }
    }

    fun loadMore() {
        viewModelScope.launch(Dispatchers.IO) {
            loadMoreAsync()
        }
    }

    private fun PostsDetailUS.nSetCollectPosts(hasCollected: Boolean): PostsDetailUS =
        copy(loadDetailAsync = loadDetailAsync.mapData { it.copy(hasCollected = hasCollected) })

    private fun PostsDetailUS.nSetFollowedAsync(hasFollowed: Boolean): PostsDetailUS {
        return copy(loadDetailAsync = loadDetailAsync.mapData { it.copy(hasFollowed = hasFollowed) })
    }

    private fun PostsDetailUS.nSetLikePosts(hasLiked: Boolean): PostsDetailUS =
        copy(loadDetailAsync = loadDetailAsync.mapData { it.copy(hasLiked = hasLiked) })

    private fun PostsDetailUS.nSetPostsHiddenState(hide: Boolean): PostsDetailUS {
        return copy(loadDetailAsync = loadDetailAsync.mapData { it.copy(hide = hide) })
    }

    private fun PostsDetailUS.nSetPostsTopState(top: Boolean): PostsDetailUS {
        return copy(loadDetailAsync = loadDetailAsync.mapData { it.copy(isTopInApkCommunity = top) })
    }

    private fun PostsDetailUS.nSetPostsTopState2Detail(top: Boolean): PostsDetailUS {
        return copy(loadDetailAsync = loadDetailAsync.mapData { it.copy(isTopInIxreRix = top) })
    }

    private fun PostsDetailUS.nSetPostsTopState2Square(topType: TopType): PostsDetailUS {
        return copy(loadDetailAsync = loadDetailAsync.mapData { it.copy(squareTopType = topType) })
    }

    private fun PostsDetailUS.nSetPostsTopState2Topic(top: Boolean, topicId: String): PostsDetailUS {
        return copy(loadDetailAsync = loadDetailAsync.mapData { it.withTopicTop(topicId, top) })
    }

    fun reloadPosts() {
        viewModelScope.launch(Dispatchers.IO) {
            reloadPostsAsync()
        }
    }

    /**
     * The requested hidden state is shown as soon as the request starts, before the server
     * answers; onResult then writes the opposite value.
     */
    fun toggleHideCurPosts(hidden: Boolean) {
        loadData(
            asyncProp = PostsDetailUS::hideAsync,
            setAsync = { copy(hideAsync = it) },
            onResult = {
                nSetPostsHiddenState(!hidden)
            },
            onStart = {
                nSetPostsHiddenState(hidden)
            },
        ) {
            postsDetailRepo.setHidden(postsId, hidden)
        }
    }

    /**
     * The pinned flag is shown at once through onStart. When the source has no apk id, the request
     * is skipped.
     */
    fun toggleTopPosts2ApkCommunity(top: Boolean) {
        loadData(
            asyncProp = PostsDetailUS::topAsync,
            setAsync = { copy(topAsync = it) },
            onResult = {
                nSetPostsTopState(!top)
            },
            onStart = {
                nSetPostsTopState(top)
            },
        ) {
            // The apk the posts belong to; without one nothing is requested
            val apkId = when (val source = loadDetailAsync()?.source) {
                is PostsDetailsInfo.Source.Apk -> source.apkInfo?.apkId
                PostsDetailsInfo.Source.None -> null
                is PostsDetailsInfo.Source.LinkedApk -> source.apkInfo?.apkId
                null -> null
            }
            apkId?.let { postsActionRepo.setApkPostPinned(postsId, top, it) }
        }
    }

    /**
     * Same flow as the community toggle, but it writes isTopInIxreRix and calls setApkPostTop.
     */
    fun toggleTopPosts2IxreRix(top: Boolean) {
        loadData(
            asyncProp = PostsDetailUS::topAsync,
            setAsync = { copy(topAsync = it) },
            onResult = {
                nSetPostsTopState2Detail(!top)
            },
            onStart = {
                nSetPostsTopState2Detail(top)
            },
        ) {
            // The apk the posts belong to; without one nothing is requested
            val apkId = when (val source = loadDetailAsync()?.source) {
                is PostsDetailsInfo.Source.Apk -> source.apkInfo?.apkId
                PostsDetailsInfo.Source.None -> null
                is PostsDetailsInfo.Source.LinkedApk -> source.apkInfo?.apkId
                null -> null
            }
            apkId?.let { postsActionRepo.setApkPostTop(postsId, top, it) }
        }
    }

    /**
     * There is no onStart here, so the square top type changes only through onResult, not before
     * the request is sent.
     */
    fun toggleTopPosts2Square(topType: TopType) {
        loadData(
            asyncProp = PostsDetailUS::topAsync,
            setAsync = { copy(topAsync = it) },
            onResult = {
                nSetPostsTopState2Square(topType)
            },
        ) {
            postsActionRepo.setPostStatus(postsId, topType)
        }
    }

    /**
     * The topic id is passed through to both the state update and the request, so only that
     * topic's top flag changes.
     */
    fun toggleTopPosts2Topic(top: Boolean, topicId: String) {
        loadData(
            asyncProp = PostsDetailUS::topAsync,
            setAsync = { copy(topAsync = it) },
            onResult = {
                nSetPostsTopState2Topic(!top, topicId)
            },
            onStart = {
                nSetPostsTopState2Topic(top, topicId)
            },
        ) {
            postsActionRepo.setTopicPostTop(postsId, top, topicId)
        }
    }

    companion object Factory :
        ViewModelFactory<PostsDetailVM, PostsDetailUS>() {
        override fun create(context: ViewModelContext, koin: Koin): PostsDetailVM {
            val args = context.a() as PostsDetailArgs
            // isVerify is true only when the args are the Verify variant; any other args load the
            // post without verification.
            return PostsDetailVM(koin, args.postsId, args is PostsDetailArgs.Verify)
        }
    }
}
