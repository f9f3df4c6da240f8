/*
 * Paging view model for one game's posts. The base class calls fetchPage for each page and moves
 * results into and out of the state through the two extension overrides. The companion factory
 * builds it with the game arguments taken from the view model context.
 */
package game.posts

import app.apk.ApkApi
import app.posts.ApkPostsItem
import org.koin.core.Koin
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import com.airbnb.mvrx.ViewModelContext
import app.viewmodel.ViewModelFactory
import game.hero.ui.holder.impl.apk.posts.GamePostsForVMArgs
import kotlinx.coroutines.flow.Flow

class GamePostsViewModel(koin: Koin, private val args: GamePostsForVMArgs): BasePagingVM<GamePostsUS, ApkPostsItem>(GamePostsUS()) {

    private val repository: ApkApi by koin.inject()

    override suspend fun fetchPage(state: GamePostsUS, param: PagingRequestParam<ApkPostsItem>) : Flow<PagingResponse<ApkPostsItem>> {
        // The request depends only on the paging parameter and on the game id and post type from
        // args.
        return repository.queryPostsPage(param, args.gameId, args.apkPostsType)
    }

    /**
     * Inside this extension the call resolves to GamePostsUS's own member, because members win
     * over extensions, so it does not recurse.
     */
    override fun GamePostsUS.withPagingData(pagingData: PagingData<ApkPostsItem>): GamePostsUS = withPagingData(pagingData)

    override fun GamePostsUS.getPagingData(): PagingData<ApkPostsItem> = pagingData

    companion object: ViewModelFactory<GamePostsViewModel, GamePostsUS>() {

        override fun create(context: ViewModelContext, koin: Koin): GamePostsViewModel {
            return GamePostsViewModel(koin, context.args<GamePostsForVMArgs>())
        }
    }
}
