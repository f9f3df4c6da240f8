/*
 * Pages through the store apps of one category. The factory takes the category id from the screen
 * arguments, and fetchPage sends that id with each paging request to StoreDataSource. The two
 * state extensions let the paging base read and replace the PagingData kept in CalraLixMoreUS.
 */
package app.store.state

import game.hero.ui.holder.impl.store.CalraLixMoreArgs
import kotlinx.coroutines.flow.Flow
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import org.koin.core.Koin
import app.store.StoreApk
import app.store.StoreDataSource
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class CalraLixMoreVM (
    koin: Koin,
    private val categoryId: String,
) : BasePagingVM<CalraLixMoreUS, StoreApk>(CalraLixMoreUS()) {

    /**
     * koin.inject() returns a Lazy, so StoreDataSource is looked up in Koin on the first read of
     * repo, not when the view model is built.
     */
    private val repoLazy: Lazy<StoreDataSource> = koin.inject()

    private val repo: StoreDataSource
        get() = repoLazy.value

    /**
     * The state argument is unused, so each page depends only on the request param and the
     * categoryId fixed at construction.
     */
    override suspend fun fetchPage(
        state: CalraLixMoreUS,
        param: PagingRequestParam<StoreApk>
    ): Flow<PagingResponse<StoreApk>> {
        return repo.fetchCategoryApks(
            pagingParam = param,
            categoryId = categoryId,
        )
    }

    /**
     * 把新的 PagingData 设置到状态里。
     */
    override fun CalraLixMoreUS.withPagingData(
        pagingData: PagingData<StoreApk>
    ): CalraLixMoreUS = copy(
        pagingData = pagingData
    )

    override fun CalraLixMoreUS.getPagingData(): PagingData<StoreApk> {
        return pagingData
    }

    companion object Factory : ViewModelFactory<CalraLixMoreVM, CalraLixMoreUS>() {
        override fun create(context: ViewModelContext, koin: Koin): CalraLixMoreVM {
            // The cast throws unless the screen was opened with CalraLixMoreArgs; only its
            // id is kept.
            val args = context.args as CalraLixMoreArgs
            return CalraLixMoreVM(
                koin,
                args.id
            )
        }
    }
}
