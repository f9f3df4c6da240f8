/*
 * Pages store category info for one store area through the paging base class, keeping the pages in
 * CalraLixUS. fetchPage loads from StoreDataSource only after setAreaParam has supplied an area.
 * Each new, unequal area resets the paging data to a fresh five-item page size and then refreshes.
 * The companion factory builds the view model and an initial state with the same five-item page
 * size.
 */
package app.store.state

import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext
import app.store.StoreCategoryInfo
import app.store.StoreDataSource
import game.hero.data.repository.store.StoreAreaParam
import kotlinx.coroutines.flow.Flow

class StoreAreaVM(
    koin: Koin,
    initialState: CalraLixUS
) : BasePagingVM<CalraLixUS, StoreCategoryInfo>(initialState) {

    private val repository by koin.inject<StoreDataSource>()
    /**
     * Stays null until setAreaParam runs, and while it is null fetchPage returns null instead of a
     * flow.
     */
    private var areaParam: StoreAreaParam? = null

    override suspend fun fetchPage(
        state: CalraLixUS,
        param: PagingRequestParam<StoreCategoryInfo>,
    ): Flow<PagingResponse<StoreCategoryInfo>>? {
        return areaParam?.let { currentParam ->
            repository.fetchCategories(param, currentParam)
        }
    }

    override fun CalraLixUS.withPagingData(
        pagingData: PagingData<StoreCategoryInfo>,
    ): CalraLixUS = copy(pagingData = pagingData)

    override fun CalraLixUS.getPagingData(): PagingData<StoreCategoryInfo> {
        return pagingData
    }

    fun setAreaParam(areaParam: StoreAreaParam) {
        // An equal param returns early, so sending the same area again keeps the pages already
        // loaded.
        if (areaParam == this.areaParam) return
        this.areaParam = areaParam
        // The reset runs before refresh, so the refresh starts from empty five-item paging data
        // and not from the previous area's pages.
        setState(ResetAreaPages)
        refresh()
    }

    /**
     * Reducer that setState applies; its page size of 5 matches initialState below.
     */
    private object ResetAreaPages : (CalraLixUS) -> CalraLixUS {
        override fun invoke(state: CalraLixUS): CalraLixUS {
            return state.copy(pagingData = PagingData<StoreCategoryInfo>(pageSize = 5))
        }
    }

    companion object : ViewModelFactory<StoreAreaVM, CalraLixUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: CalraLixUS,
        ): StoreAreaVM {
            return StoreAreaVM(koin, state)
        }

        override fun initialState(viewModelContext: ViewModelContext) = CalraLixUS(
            pagingData = PagingData<StoreCategoryInfo>(pageSize = 5)
        )
    }
}
