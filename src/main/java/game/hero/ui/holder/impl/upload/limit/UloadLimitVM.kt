/*
 * Loads upload limits per upload type into UloadLimitUS and hands each limit to a caller's
 * callback. loadLimit waits for the current state and passes a limit already held for that type
 * straight to the callback. Otherwise it calls doLoadLimit, which picks the matching state
 * property and a copy-based setter and gives both to loadData along with the repository fetch.
 * VideoType maps to courseLimitAsync and ImageType to postsLimitAsync in all three when blocks, so
 * they must be changed together.
 */
package game.hero.ui.holder.impl.upload.limit

import app.paging3.BaseViewModel
import app.repository2.DownloadRepository
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.ViewModelContext
import app.upload2.UploadLimitInfo as UloadLimitInfo
import app.upload2.UploadType
import kotlinx.coroutines.launch
import org.koin.core.Koin

class UloadLimitVM(koin: Koin) :
    BaseViewModel<UloadLimitUS>(UloadLimitUS()) {

    private val limitService: DownloadRepository by koin.inject()

    fun limitAccessorFor(type: UploadType) = when (type) {
        UploadType.VideoType -> UloadLimitUS::courseLimitAsync
        UploadType.ImageType -> UloadLimitUS::postsLimitAsync
    }

    private fun doLoadLimit(type: UploadType, block: (uploadLimits: UloadLimitInfo) -> Unit) {
        val accessor = when (type) {
            UploadType.VideoType -> UloadLimitUS::courseLimitAsync
            UploadType.ImageType -> UloadLimitUS::postsLimitAsync
        }

        // The setter replaces only the slot for this type and copies the other slot over
        // unchanged.
        val setter: (UloadLimitUS, Async<UloadLimitInfo>) -> UloadLimitUS =
            when (type) {
                UploadType.VideoType -> { prevState, async ->
                    prevState.copy(courseLimitAsync = async)
                }
                UploadType.ImageType -> { prevState, async ->
                    prevState.copy(postsLimitAsync = async)
                }
            }

        loadData(accessor, setter, onSuccess = { block(it) }) { limitService.fetchApkDownloadInfo(type) }
    }

    // Uses the already loaded limit if present, otherwise fetches it.
    fun loadLimit(type: UploadType, block: (uploadLimits: UloadLimitInfo) -> Unit) =
        viewModelScope.launch {
            val state = awaitState()
            val cached = when (type) {
                UploadType.VideoType -> state.courseLimitAsync
                UploadType.ImageType -> state.postsLimitAsync
            }()
            // If the held Async gives null, such as while it is still Uninitialized, the limit is
            // fetched instead.
            cached?.let(block) ?: doLoadLimit(type, block)
        }

    companion object : ViewModelFactory<UloadLimitVM, UloadLimitUS>() {
        override fun create(context: ViewModelContext, koin: Koin): UloadLimitVM {
            return UloadLimitVM(koin)
        }
    }
}
