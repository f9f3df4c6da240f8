/*
 * Loads album items page by page for the apk id from the screen args, and applies insert actions
 * to the list before the repository call returns. The base class reads and replaces the paged list
 * through the two SolleRoUS extension overrides. An insert first bumps the matching album's count
 * and flag, then stores the request status in insertAsync and supplies a fail mapper that steps
 * the same album back.
 */
package sollero

import app.album4.SolleRoItem
import game.hero.ui.holder.impl.album.insert.SolleRoArgs
import org.koin.core.Koin
import kotlinx.coroutines.flow.Flow
import com.airbnb.mvrx.ViewModelContext
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import album.repository.AlbumRepository
import app.viewmodel.ViewModelFactory

class SolleRoVM(
    koin: Koin,
    private val insertArgs: SolleRoArgs,
) : BasePagingVM<SolleRoUS, SolleRoItem>(SolleRoUS()) {
    private val repository: AlbumRepository by koin.inject()

    companion object Factory : ViewModelFactory<SolleRoVM, SolleRoUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): SolleRoVM {
            // The view model can only be built when the screen args are an SolleRoArgs; any
            // other type makes this cast throw.
            return SolleRoVM(koin, context.args as SolleRoArgs)
        }
    }

    override fun SolleRoUS.getPagingData(): PagingData<SolleRoItem> {
        return pagingData
    }

    override fun SolleRoUS.withPagingData(
        pagingData: PagingData<SolleRoItem>
    ): SolleRoUS {
        return copy(pagingData = pagingData)
    }

    /**
     * Every page is requested for the same apk id, taken from the screen args that are fixed for
     * this view model.
     */
    override suspend fun fetchPage(
        state: SolleRoUS,
        param: PagingRequestParam<SolleRoItem>
    ): Flow<PagingResponse<SolleRoItem>> {
        return repository.loadPagedApkItems(param, insertArgs.apkId)
    }

    private fun adjustCount(item: SolleRoItem, hasInsert: Boolean): SolleRoItem {
        // Example: an album with apkCount 3 becomes 4 with contains true when marked, and
        // unmarking it takes it back to 3 with contains false.
        val count = if (hasInsert) item.apkInfo.apkCount + 1 else item.apkInfo.apkCount - 1
        val apkInfo = item.apkInfo.copy(apkCount = count)
        return item.copy(apkInfo = apkInfo, contains = hasInsert)
    }

    // Updates the count and insert flag of every item belonging to the given album.
    private fun markAlbumInserts(
        state: SolleRoUS,
        albumId: String,
        hasInsert: Boolean
    ): SolleRoUS {
        val newData = state.pagingData.list.map {
            if (it.apkInfo.id != albumId) {
                return@map it
            }
            return@map adjustCount(it, hasInsert)
        }
        return state.copy(pagingData = state.pagingData.withList(newData))
    }

    fun insertToAlbum(albumId: String) {
        setState {
            this@SolleRoVM.markAlbumInserts(this, albumId, true)
        }
        // The fail mapper runs markAlbumInserts with false, which undoes the +1 and the contains
        // flag that the setState above added to the same album.
        loadData(
            SolleRoUS::insertAsync,
            { copy(insertAsync = it) },
            failMapper = {
                this@SolleRoVM.markAlbumInserts(this, albumId, false)
            },
        ) { repository.removeApkFromAlbum(albumId, insertArgs.apkId) }
    }
}
