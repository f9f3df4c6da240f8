/*
 * Backs a paged list of album posts and the creation of new ones. Pages come from the post API by
 * album id, and the state holds the paging data plus the create and like request states. Creating
 * a post checks the text, reports progress on a shared effects flow, uploads every image
 * concurrently, and publishes only when each upload returned info. Upload jobs are cached by Uri
 * across calls, so a retry restarts only the missing, cancelled or empty ones.
 */
package zallavia

import album.ZallaViaListItem
import android.net.Uri
import app.image.upload.ImageUploader
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.post.PostApi
import app.upload.image.UploadImageInfo
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.posts.list.album.ZallaViaListArgs
import imagesync.ImageSyncUploadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import paging2.PagingRequestParam
import textcheck.ContentChecker

class ZallaViaListVM(
    private val args: ZallaViaListArgs, koin: Koin
) : BasePagingVM<ZallaViaListUS, ZallaViaListItem>(
    ZallaViaListUS()
) {

    companion object : ViewModelFactory<ZallaViaListVM, ZallaViaListUS>() {
        override fun create(
            context: ViewModelContext, koin: Koin
        ): ZallaViaListVM {
            return ZallaViaListVM(
                args = context.args(),
                koin = koin
            )
        }
    }

    /**
     * Built with default settings, so there is no replay or buffer, and effects emitted while
     * nobody collects observeEffects are dropped.
     */
    private val effects by lazy {
        MutableSharedFlow<ContentState>()
    }

    private val postsRepository: PostApi by koin.inject()
    private val albumRepository: ImageUploader by koin.inject()
    /**
     * Kept for the life of the view model, so a second createPosts call with the same Uri reuses a
     * finished upload.
     */
    private val uploadJobs: MutableMap<Uri, Deferred<ImageSyncUploadInfo?>> by lazy {
        mutableMapOf()
    }

    /**
     * Flips hasLiked and moves likeCount by one on every item with a matching id. For example,
     * false with 5 becomes true with 6, and a second call restores false with 5.
     */
    fun toggleLikeState(postsId: String) {
        setState {
            copy(
                pagingData = pagingData.withList(
                    pagingData.list.map { item ->
                        if (item.id != postsId) {
                            item
                        } else {
                            val hasLike = !item.hasLiked
                            item.copy(
                                likeCount = if (item.hasLiked) {
                                    item.likeCount - 1
                                } else {
                                    item.likeCount + 1
                                },
                                hasLiked = hasLike
                            )
                        }
                    }
                )
            )
        }
    }

    // Upload again when there is no job yet, it was cancelled or failed, or it finished without a result
    private fun needsUpload(uri: Uri): Boolean {
        val job = uploadJobs[uri]
        // isCancelled is checked before getCompleted because getCompleted rethrows the exception
        // of a failed job.
        return job == null || job.isCancelled || (job.isCompleted && job.getCompleted() == null)
    }

    private fun startUpload(
        scope: CoroutineScope, uri: Uri
    ) {
        if (needsUpload(uri)) {
            // async starts at once on Dispatchers.Default, so all uploads run in parallel before
            // any await.
            uploadJobs[uri] = scope.async(Dispatchers.Default) {
                albumRepository.upload(uri)
            }
        }
    }

    fun createPosts(
        content: String, imageUriList: List<Uri>
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            if (ContentChecker.isEmpty(content)) {
                effects.emit(ContentState.Empty)
            } else {
                // Counts only the space character, so text made entirely of spaces is rejected
                // with a minimum of 1. Other whitespace such as tabs still passes.
                val inValidHead = content.count {
                    it != ' '
                } < 1
                if (inValidHead) {
                    effects.emit(
                        ContentState.ContentNotEnough(
                            1
                        )
                    )
                } else {
                    effects.emit(ContentState.Loading)
                    imageUriList.forEach {
                        startUpload(
                            scope = this,
                            uri = it
                        )
                    }
                    val uploadJobList = imageUriList.mapNotNull {
                        uploadJobs[it]
                    }
                    // Awaits in list order and drops null results. With 3 Uris and one null
                    // result, resultList has 2 entries, 2 ≠ 3 gives Error, and publishing is
                    // skipped. The next call re-uploads just that Uri, because needsUpload is true
                    // for a null result.
                    val resultList = uploadJobList.mapNotNull {
                        it.await()
                    }.map {
                        UploadImageInfo(
                            it.path, it.width, it.height, it.source
                        )
                    }
                    if (resultList.size != imageUriList.size) {
                        effects.emit(ContentState.Error)
                    } else {
                        // The publish result is stored in createState.
                        loadData(
                            retainValue = ZallaViaListUS::createState,
                            asyncMapper = {
                                copy(createState = it)
                            },
                            flowBlock = {
                                postsRepository.publishAlbum(
                                    args.albumId, content, resultList
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    fun observeEffects(): Flow<ContentState> = effects

    /**
     * The state argument is unused; paging depends only on the album id and the paging parameters.
     */
    override suspend fun fetchPage(
        state: ZallaViaListUS, param: PagingRequestParam<ZallaViaListItem>
    ) = postsRepository.pageZallaVia(
        albumId = args.albumId, pagingParam = param
    )

    override fun ZallaViaListUS.withPagingData(
        pagingData: PagingData<ZallaViaListItem>
    ) = copy(
        pagingData = pagingData
    )

    override fun ZallaViaListUS.getPagingData() = pagingData

    /**
     * Prepends the item, so it shows at the top of the list.
     */
    fun addItem(item: ZallaViaListItem) {
        setState {
            copy(
                pagingData = pagingData.withList(
                    listOf(item).plus(
                        pagingData.list
                    )
                )
            )
        }
    }

    fun toggleLike(info: ZallaViaListItem) {
        toggleLikeState(info.id)
        // info is the caller's item from before the local flip, so the request carries the old
        // hasLiked value.
        loadData(
            retainValue = ZallaViaListUS::changeLikeState,
            asyncMapper = {
                copy(changeLikeState = it)
            },
            flowBlock = {
                postsRepository.updateLike(
                    info.id, info.hasLiked, true
                )
            }
        )
    }

}
