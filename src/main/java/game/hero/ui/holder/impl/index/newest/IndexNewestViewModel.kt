/*
 * Pages APK index items, and the args object decides which ApkApi call supplies the pages.
 * BasePagingVM asks fetchPage for each page. It stores and reads the accumulated PagingData in
 * IndexNewestUS through the two extension overrides. The companion factory builds the ViewModel
 * from the args in its ViewModelContext.
 */
package game.hero.ui.holder.impl.index.newest

import app.apk.ApkApi
import kotlinx.coroutines.flow.Flow
import index.model.IndexItemApk
import org.koin.core.Koin
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import index.newest.IndexNewestUS
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class IndexNewestViewModel(koin: Koin, private val args: IndexNewestArgs) :
  BasePagingVM<IndexNewestUS, IndexItemApk>(IndexNewestUS()) {

  /**
   * Resolved from Koin lazily, on first use inside fetchPage.
   */
  private val repository by koin.inject<ApkApi>()

  override suspend fun fetchPage(state: IndexNewestUS, param: PagingRequestParam<IndexItemApk>): Flow<PagingResponse<IndexItemApk>> {
    // The `when` is exhaustive over the sealed objects. Newest goes to getApkFeedPage and Reserve
    // to getApkPage, and both pass true.
    return when (args) {
      IndexNewestArgs.Newest -> repository.getApkFeedPage(param, true)
      IndexNewestArgs.Reserve -> repository.getApkPage(param, true)
    }
  }

  override fun IndexNewestUS.withPagingData(pagingData: PagingData<IndexItemApk>): IndexNewestUS {
    return this.withPagingData(pagingData)
  }

  override fun IndexNewestUS.getPagingData(): PagingData<IndexItemApk> {
    return pagingData
  }

  companion object : ViewModelFactory<IndexNewestViewModel, IndexNewestUS>() {
    override fun create(context: ViewModelContext, koin: Koin): IndexNewestViewModel {
      // The cast throws ClassCastException if the screen was opened with args of another type.
      return IndexNewestViewModel(koin, context.args() as IndexNewestArgs)
    }
  }
}
