/*
 * Searches apps page by page for the current search text. updateSearchWords stores the text and,
 * after a pause, calls refresh. refresh clears the old pages and loads again only when the text is
 * not blank. Pending delayed reloads run as children of one shared job, so each new keystroke or
 * refresh cancels the previous one.
 */
package game.hero.ui.holder.impl.create.comment

import app.apk.ApkApi
import app.download.PrefKey
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.apk.SearchApkInfo
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CreateCommentSelectApkVM(
    private val apkRepository: ApkApi
) : BasePagingVM<CommentCreateSelectApkUS, SearchApkInfo>(CommentCreateSelectApkUS()) {

    /**
     * Parent of the delayed reload coroutines; as a SupervisorJob it is not cancelled when a child
     * fails, so it keeps taking new children.
     */
    private val searchJob = SupervisorJob()

    override suspend fun fetchPage(
        state: CommentCreateSelectApkUS,
        param: PagingRequestParam<SearchApkInfo>
    ): Flow<PagingResponse<SearchApkInfo>> {
        return apkRepository.searchApkPage(param, state.searchWords, null, PrefKey.PlayCountKey)
    }

    override fun CommentCreateSelectApkUS.withPagingData(
        pagingData: PagingData<SearchApkInfo>
    ): CommentCreateSelectApkUS {
        return copy(pagingData = pagingData)
    }

    override fun CommentCreateSelectApkUS.getPagingData(): PagingData<SearchApkInfo> {
        return pagingData
    }

    fun updateSearchWords(searchWords: String?) {
        // Cancelling first means only the last call within 1.5 seconds reaches refresh; typing at
        // 0 s and again at 1 s reloads once, at 2.5 s.
        searchJob.cancelChildren()
        setState {
            copy(searchWords = searchWords ?: "")
        }
        // Debounce: reload only after typing pauses
        viewModelScope.launch(searchJob) {
            delay(1500)
            refresh()
        }
    }

    override fun refresh() {
        searchJob.cancelChildren()
        setState {
            copy(pagingData = pagingData.clearedState())
        }
        // A blank search does not load anything
        withState {
            // Blank text, including spaces only, leaves the list cleared and empty.
            if (!it.searchWords.isBlank()) {
                super.refresh()
            }
        }
    }

    companion object : ViewModelFactory<CreateCommentSelectApkVM, CommentCreateSelectApkUS>() {
        override fun create(context: ViewModelContext, koin: Koin): CreateCommentSelectApkVM {
            return CreateCommentSelectApkVM(
                apkRepository = koin.get<ApkApi>()
            )
        }
    }

}
