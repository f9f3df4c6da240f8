package search.list

import app.apk.ApkApi
import app.download.PlayCountKey
import app.download.PrefKey
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.ui.urlclick.StringInputEditor
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.ui.holder.impl.search.list.SearchListArgs
import gp.x
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext

class SearchListVM(
    initialState: SearchListUS,
    private val isOfficial: Boolean,
    private val apkRepository: ApkApi,
) : BasePagingVM<SearchListUS, SearchApkInfo>(initialState), StringInputEditor {

    /**
     * Mirrors the input field, so observers see each edit, not only committed searches.
     */
    private val searchWordsFlow = r().map { it.input }

    override suspend fun fetchPage(
        state: SearchListUS,
        param: PagingRequestParam<SearchApkInfo>
    ): Flow<PagingResponse<SearchApkInfo>>? {
        // Returning null skips the request when the input fails the x() check, so no page is
        // loaded.
        if (state.input.x()){
            return null
        }
        // The request always sorts by PlayCountKey, whatever sortType holds in the state.
        return apkRepository.searchApkPage(
            param = param,
            word = state.input,
            isOfficial = isOfficial,
            sort = PlayCountKey
        )
    }

    override fun withPagingData(
        state: SearchListUS,
        pagingData: PagingData<SearchApkInfo>
    ): SearchListUS = state.copy(pagingData = pagingData)

    override fun getPagingData(state: SearchListUS): PagingData<SearchApkInfo> = state.pagingData

    fun updateSortType(sortType: PrefKey){
        // Paging is cleared in the same state update as the sort change so old results are not
        // shown under the new sort.
        v { state: SearchListUS ->
            state.copy(
                sortType = sortType,
                pagingData = state.pagingData.clearedState()
            )
        }
        // reset comes after the state update so the reload sees the cleared paging data.
        refresh()
    }

    /**
     * Changes only input; paging is not cleared and nothing is reloaded here.
     */
    override fun setInput(input: String) {
        v { state: SearchListUS ->
            state.copy(
                input = input
            )
        }
    }

    override fun observeInput(): Flow<String> {
        return searchWordsFlow
    }

    override fun updateInput(text: String) {
        // Committing the words clears the old pages before reset reloads, same order as
        // updateSortType.
        v { state: SearchListUS ->
            state.copy(
                searchWords = text,
                pagingData = state.pagingData.clearedState()
            )
        }
        refresh()
    }

    companion object : ViewModelFactory<SearchListVM, SearchListUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: SearchListUS
        ): SearchListVM {
            // isOfficial is fixed when the view model is created and does not change afterwards.
            val args = context.a<SearchListArgs>()
            return SearchListVM(
                initialState = state,
                isOfficial = args.isOfficial,
                apkRepository = koin.k().d().e(ApkApi::class, null, null)
            )
        }

        override fun initialState(viewModelContext: ViewModelContext): SearchListUS {
            val args = viewModelContext.a<SearchListArgs>()
            return SearchListUS(input = args.searchWords,
                searchWords = args.searchWords)
        }
    }
}
