/*
 * Paged view model that loads album list items for one apk through ApkApi. BasePagingVM asks
 * fetchPage for each page and keeps the results in QuadeRixUS through withPagingData and
 * getPagingData. The companion factory builds it from the context's arguments and Koin.
 */
package game.hero.ui.holder.impl.apk.related

import app.album3.AlbumListItem
import app.apk.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory
import quaderix.QuadeRixUS
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class QuadeRixViewModel(
    koin: Koin,
    private val args: QuadeRixArgs,
) :
    BasePagingVM<QuadeRixUS, AlbumListItem>(
        QuadeRixUS()
    ) {

    /**
     * Koin's inject is lazy, so ApkApi is looked up only when the first page is fetched.
     */
    private val repository: ApkApi by koin.inject()

    override suspend fun fetchPage(
        state: QuadeRixUS,
        loadPage: PagingRequestParam<AlbumListItem>
    ): Flow<PagingResponse<AlbumListItem>>? {
        // The when covers every case of the sealed type, so a new QuadeRixType needs a branch
        // here.
        return when (args.type) {
            QuadeRixType.Album -> repository.getAlbumPageByApk(
                loadPage,
                args.apkId,
            )
            // Media has no paged source yet
            QuadeRixType.Media -> null
        }
    }

    override fun QuadeRixUS.withPagingData(
        pagingData: PagingData<AlbumListItem>
    ): QuadeRixUS {
        // copy keeps all other state fields and replaces only the paging data.
        return copy(pagingData = pagingData)
    }

    override fun QuadeRixUS.getPagingData(): PagingData<AlbumListItem> {
        return pagingData
    }

    companion object : ViewModelFactory<QuadeRixViewModel, QuadeRixUS>() {
        override fun create(context: ViewModelContext, koin: Koin): QuadeRixViewModel {
            // The cast throws if the screen was opened without QuadeRixArgs as its arguments.
            return QuadeRixViewModel(koin, context.args as QuadeRixArgs)
        }
    }
}
