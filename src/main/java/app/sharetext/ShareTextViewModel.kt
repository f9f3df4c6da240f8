/*
 * Loads share text for a share type and publishes the result into the state's loadAsync. The
 * repository is resolved lazily from Koin, and loadData writes each async result into the state
 * through copy.
 */
package app.sharetext

import app.paging3.BaseViewModel
import app.repository2.DownloadRepository
import app.share.ShareType
import app.viewmodel.ViewModelFactory

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.ViewModelContext

import org.koin.core.Koin

class ShareTextViewModel(
    koin: Koin,
) : BaseViewModel<ShareTextState>(ShareTextState()) {
    private val repository: DownloadRepository by koin.inject()


    fun loadShareText(type: ShareType) {
        loadData(
            ShareTextState::loadAsync,
            { copy(loadAsync = it) },
            // skip while a load is already in progress
            flowCanUse = {
                loadAsync !is Loading
            },
        ) {
            // The share text is the result of the repository's login call for this type.
            repository.login(type)
        }
    }

    companion object Factory : ViewModelFactory<ShareTextViewModel, ShareTextState>() {
        override fun create(context: ViewModelContext, koin: Koin): ShareTextViewModel {
            return ShareTextViewModel(koin.get())
        }
    }
}
