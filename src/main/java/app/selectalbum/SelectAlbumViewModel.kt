/*
 * Loads album pages for the selection screen, filtered by the tab's type argument and the current
 * search words. The base paging view model calls fetchPage with a request parameter and reads and
 * writes paging data through getPagingData and withPagingData. search resets the list before
 * refreshing.
 */
package app.selectalbum

import app.paging.PagingData
import app.paging3.BasePagingVM
import app.select.data.SelectPagingSource
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.posts.SelectAlbumInfo
import game.hero.ui.holder.impl.select.album.SelectAlbumTabArgs
import paging2.PagingRequestParam
import org.koin.core.Koin

/**
 * 选择专辑页面
 */
class SelectAlbumViewModel(koin: Koin, private val args: SelectAlbumTabArgs) :
    BasePagingVM<SelectAlbumState, SelectAlbumInfo>(SelectAlbumState()) {

    // 从 Koin 根作用域延迟获取数据源
    private val repository by koin.inject<SelectPagingSource>()

    /**
     * Each page request carries the tab type from the arguments and the search words from the
     * state passed in.
     */
    override suspend fun fetchPage(
        state: SelectAlbumState,
        param: PagingRequestParam<SelectAlbumInfo>
    ) = repository.pageAlbums(param, args.type, state.searchWords)

    override fun SelectAlbumState.withPagingData(
        pagingData: PagingData<SelectAlbumInfo>
    ): SelectAlbumState {
        return copy(pagingData = pagingData)
    }

    override fun SelectAlbumState.getPagingData(): PagingData<SelectAlbumInfo> {
        return this.pagingData
    }


    /**
     * Builds the view model from the tab arguments attached to the Mavericks view model context.
     */
    companion object : ViewModelFactory<SelectAlbumViewModel, SelectAlbumState>() {
        override fun create(context: ViewModelContext, koin: Koin): SelectAlbumViewModel {
            val args = context.args<SelectAlbumTabArgs>()
            return SelectAlbumViewModel(koin, args)
        }
    }


    fun search(input: String) {
        // Words and list reset in one update, so results from the previous search are not kept;
        // clearedState keeps the page size.
        setState { copy(searchWords = input, pagingData = pagingData.clearedState()) }
        refresh()
    }
}
