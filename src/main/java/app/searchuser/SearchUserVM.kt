/*
 * Drives user search with paging and follow toggling. Typed text goes into input through setInput,
 * and updateInput commits it to searchWords and reloads. fetchPage queries the paging repository
 * only when that term is not blank. A follow change is applied to the list at once, sent through
 * the user data source and reverted if the request fails, with its progress kept in
 * changeFollowAsync.
 */
package app.searchuser

import app.paging.PagingData
import app.paging2.PagingRepository
import app.paging3.BasePagingVM
import app.ui.urlclick.StringInputEditor
import app.user3.SearchUserResult
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import id.UserDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class SearchUserVM(koin: Koin) : BasePagingVM<SearchUserUS, SearchUserResult>(SearchUserUS()), StringInputEditor{
    /**
     * Mapped from the whole state flow, so it emits each input value that setInput stores.
     */
    private val inputFlow = stateFlow.map { it.input }
    private val searchRepository by koin.inject<PagingRepository>()
    private val followRepository by koin.inject<UserDataSource>()

    companion object : ViewModelFactory<SearchUserVM, SearchUserUS>() {
        override fun create(context: ViewModelContext, koin: Koin) = SearchUserVM(koin)
    }

    override suspend fun fetchPage(
        state: SearchUserUS,
        param: PagingRequestParam<SearchUserResult>,
    ): Flow<PagingResponse<SearchUserResult>>? {
        // With a blank term no request is made, and null is returned instead of a flow.
        return if(!state.searchWords.isBlank()) {
            searchRepository.loadPagedRecords(
                pagingParam = param,
                input = state.searchWords
            )
        } else{
            null
        }
    }
    
    override fun SearchUserUS.getPagingData() = pagingData
    override fun SearchUserUS.withPagingData(pagingData: PagingData<SearchUserResult>): SearchUserUS {
        return copy(pagingData = pagingData)
    }

    /**
     * Only entries whose id equals userId change and all others are kept as they are; an id not in
     * the list leaves the contents unchanged.
     */
    private fun SearchUserUS.applyFollowToList(userId: String, hasFollowed: Boolean): SearchUserUS {
        return copy(
            pagingData = pagingData.withList(
                pagingData.list.map {  res ->
                    if (res.id != userId) {
                        res
                    } else {
                        res.copy(hasFollowed = hasFollowed)
                    }
                }
            )
        )
    }

    fun toggleFollow(userId: String, hasFollowed: Boolean) {
        // Flip the follow flag in the list before the request is made
        setState { applyFollowToList(userId, !hasFollowed) }
        loadData(
            flowBlock = {
                followRepository.toggleFollow(userId, hasFollowed)
            },
            failMapper = { applyFollowToList(userId, hasFollowed) },
            retainValue = SearchUserUS::changeFollowAsync,
            asyncMapper = { copy(changeFollowAsync = it) }
        )
    }
    
    override fun setInput(input: String) {
        setState { copy(input = input) }
    }

    override fun observeInput(): Flow<String> {
        return inputFlow
    }

    override fun updateInput(text: String) {
        // Copies the edited input into searchWords and clears the pages, so refresh reloads from the
        // first page with the new term; the text parameter is not used.
        setState { copy(searchWords = input, pagingData = PagingData(pageSize = 20)) }
        refresh()
    }
}
