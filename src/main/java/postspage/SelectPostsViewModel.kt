/*
 * Fetches posts for one picker tab through SelectPagingSource. BasePagingVM calls fetchPage with
 * the current state and page parameter, then stores the result through withPagingData. A search
 * replaces the words and clears the loaded pages, then refresh reloads from the start with those
 * words.
 */
package postspage

import app.paging.PagingData
import app.paging3.BasePagingVM
import app.select.data.SelectPagingSource
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.ui.holder.impl.select.posts.SelectPostTabArgs
import org.koin.core.Koin
import paging2.PagingRequestParam

/**
 * Pages through the user's own or saved posts (the tab's type); the post being edited, if any,
 * goes along as the route's posts id.
 */
class SelectPostsViewModel(koin: Koin, private val args: SelectPostTabArgs) :
    BasePagingVM<SelectPostsState, SelectPostsInfo>(SelectPostsState()) {

    private val repository by koin.inject<SelectPagingSource>()

    /**
     * A missing postsId becomes an empty string before it reaches pagePosts.
     */
    override suspend fun fetchPage(state: SelectPostsState, param: PagingRequestParam<SelectPostsInfo>) =
        repository.pagePosts(param, args.selectPostsType, args.routeArgs.postsId.orEmpty(), state.searchWords)

    override fun SelectPostsState.getPagingData(): PagingData<SelectPostsInfo> = pagingData

    override fun SelectPostsState.withPagingData(pagingData: PagingData<SelectPostsInfo>) = copy(pagingData = pagingData)

    fun search(input: String) {
        // The words go into state because fetchPage reads them from the state it is given, not
        // from input.
        setState { copy(searchWords = input, pagingData = pagingData.clearedState()) }
        refresh()
    }

    /**
     * The factory reads the tab's args from the Mavericks context; the page supplies them through
     * argsFactory.
     */
    companion object : ViewModelFactory<SelectPostsViewModel, SelectPostsState>() {
        override fun create(context: ViewModelContext, koin: Koin): SelectPostsViewModel =
            SelectPostsViewModel(koin, context.args<SelectPostTabArgs>())
    }
}
