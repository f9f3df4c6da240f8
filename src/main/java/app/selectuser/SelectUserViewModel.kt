/*
 * Feeds the user picker from the server's user list. search stores the new words and cleared pages
 * in one state update, then asks the paging base to refresh. fetchPage reads the words from the
 * state it is handed, so each page request carries the words current at that time. getPagingData
 * and withPagingData let the base class read and replace the users pages inside SelectUserState
 * without knowing its other fields.
 */
package app.selectuser

import app.paging.PagingData
import app.paging3.BasePagingVM
import app.select.data.SelectPagingSource
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.user.simple.SimpleUserInfo3
import org.koin.core.Koin
import paging2.PagingRequestParam

/**
 * Pages through the server's users whose name matches the search words.
 */
class SelectUserViewModel(koin: Koin) : BasePagingVM<SelectUserState, SimpleUserInfo3>(SelectUserState()) {

    private val repository by koin.inject<SelectPagingSource>()

    /**
     * The state's searchWords and the paging param go unchanged to SelectPagingSource.pageUsers;
     * an empty string is the default words.
     */
    override suspend fun fetchPage(state: SelectUserState, param: PagingRequestParam<SimpleUserInfo3>) =
        repository.pageUsers(state.searchWords, param)

    override fun SelectUserState.getPagingData(): PagingData<SimpleUserInfo3> = users

    override fun SelectUserState.withPagingData(pagingData: PagingData<SimpleUserInfo3>) = copy(users = pagingData)

    fun loadInitial() = refresh()

    fun search(input: String) {
        // The old pages are cleared together with the new words, so results for the previous words
        // are not kept under the new ones.
        setState { copy(searchWords = input, users = users.clearedState()) }
        refresh()
    }

    companion object : ViewModelFactory<SelectUserViewModel, SelectUserState>() {
        override fun create(context: ViewModelContext, koin: Koin): SelectUserViewModel = SelectUserViewModel(koin)
    }
}
