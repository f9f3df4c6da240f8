/*
 * View model that resolves a clicked URL into a DetailType through NoticeRepository.observeLink
 * and publishes the progress in UrlClickUS.loadUrlTypeAsync.
 */
package app.ui.urlclick

import app.notice.NoticeRepository
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext

class UrlClickViewModel(koin: Koin) : BaseViewModel<UrlClickUS>(UrlClickUS()) {

    /**
     * Resolved lazily from the Koin container on first use.
     */
    private val repository by koin.inject<NoticeRepository>()

    fun loadUrlType(url: String) {
        loadData(UrlClickUS::loadUrlTypeAsync, { copy(loadUrlTypeAsync = it) }) { repository.observeLink(url) }
    }

    /**
     * Lets Mavericks build the model with the Koin instance.
     */
    companion object : ViewModelFactory<UrlClickViewModel, UrlClickUS>() {
        override fun create(context: ViewModelContext, koin: Koin): UrlClickViewModel {
            return UrlClickViewModel(koin)
        }
    }
}
