/*
 * Loads liked apps page by page through pageRemoteApks, passing the current searchWords;
 * BasePagingVM drives fetchPage and keeps the pages in pageData. loadData is a plain refresh for
 * the first load. confirmSearch stores new words, clears the loaded pages and refreshes, so the
 * list restarts from its first page.
 */
package selectapk.like

import app.paging.PagingData
import app.paging3.BasePagingVM
import app.select.data.SelectPagingSource
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.select.apk.SelectApkInfo
import org.koin.core.Koin
import paging2.PagingRequestParam

/**
 * Pages through the apps the user liked, filtered by the confirmed search words.
 */
class SelectApkLikeVM(koin: Koin) : BasePagingVM<SelectApkLikeUS, SelectApkInfo.RemoteApk>(SelectApkLikeUS()) {

    private val repository by koin.inject<SelectPagingSource>()

    override suspend fun fetchPage(state: SelectApkLikeUS, param: PagingRequestParam<SelectApkInfo.RemoteApk>) =
        repository.pageRemoteApks(state.searchWords, param)

    override fun SelectApkLikeUS.getPagingData(): PagingData<SelectApkInfo.RemoteApk> = pageData

    override fun SelectApkLikeUS.withPagingData(pagingData: PagingData<SelectApkInfo.RemoteApk>) = copy(pageData = pagingData)

    fun loadData() = refresh()

    fun confirmSearch(input: String) {
        // fetchPage reads the words from state, so they must be stored here for the refresh below
        // to use them.
        setState { copy(searchWords = input, pageData = pageData.clearedState()) }
        refresh()
    }

    companion object : ViewModelFactory<SelectApkLikeVM, SelectApkLikeUS>() {
        override fun create(context: ViewModelContext, koin: Koin): SelectApkLikeVM = SelectApkLikeVM(koin)
    }
}
