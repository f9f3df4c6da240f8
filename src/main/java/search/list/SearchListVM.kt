/*
 * Pages APK search results for the committed search text and sort type, together with the screen's
 * isOfficial flag. Typing goes through setInput, which only stores the input. updateInput and
 * updateSortType commit a new search word or sort, clear the paging data and call refresh.
 * fetchPage then reads searchWords and sortType from the state it is given. The companion fills
 * both input and searchWords from the screen arguments and gets ApkApi from Koin.
 */
package search.list

import app.apk.ApkApi
import app.download.PrefKey
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.ui.urlclick.StringInputEditor
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.ui.holder.impl.search.list.SearchListArgs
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
     * Carries the typed input rather than the committed searchWords, mapped from each state that
     * stateFlow emits.
     */
    private val searchWordsFlow = stateFlow.map { it.input }

    override suspend fun fetchPage(
        state: SearchListUS,
        param: PagingRequestParam<SearchApkInfo>
    ): Flow<PagingResponse<SearchApkInfo>>? {
        // Returning null skips the request when the committed search words are blank, so no page is loaded.
        if (state.searchWords.isBlank()){
            return null
        }
        // The request sorts by the sort type held in the state.
        return apkRepository.searchApkPage(
            pagingParam = param,
            words = state.searchWords,
            isOfficial = isOfficial,
            sortParam = state.sortType
        )
    }

    override fun SearchListUS.withPagingData(
        pagingData: PagingData<SearchApkInfo>
    ): SearchListUS = copy(pagingData = pagingData)

    override fun SearchListUS.getPagingData(): PagingData<SearchApkInfo> = pagingData

    fun updateSortType(sortType: PrefKey){
        // The sort type and the cleared paging data change in one setState, so no state pairs the
        // new sort with pages loaded under the old one.
        setState {
            copy(
                sortType = sortType,
                pagingData = pagingData.clearedState()
            )
        }
        refresh()
    }

    /**
     * Keeps only the typed text; nothing is refreshed until updateInput commits it as searchWords.
     */
    override fun setInput(input: String) {
        setState {
            copy(
                input = input
            )
        }
    }

    override fun observeInput(): Flow<String> {
        return searchWordsFlow
    }

    /**
     * Blank text makes fetchPage return null, so committing it loads no page.
     */
    override fun updateInput(text: String) {
        setState {
            copy(
                searchWords = text,
                pagingData = pagingData.clearedState()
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
            val args = context.args<SearchListArgs>()
            return SearchListVM(
                initialState = state,
                isOfficial = args.isOfficial,
                apkRepository = koin.get<ApkApi>()
            )
        }

        override fun initialState(viewModelContext: ViewModelContext): SearchListUS {
            val args = viewModelContext.args<SearchListArgs>()
            return SearchListUS(input = args.searchWords,
                searchWords = args.searchWords)
        }
    }
}
