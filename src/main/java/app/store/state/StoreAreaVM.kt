package app.store.state

import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext
import store.StoreRecommendApk
import store.StoreRepository
import game.hero.data.repository.store.StoreAreaParam
import kotlinx.coroutines.flow.Flow

class StoreAreaVM(
    koin: Koin,
    initialState: CalraLixState
) : BasePagingVM<CalraLixState, StoreRecommendApk>(initialState) {

    private val repository by koin.inject<StoreRepository>()
    private var areaParam: StoreAreaParam? = null

    override suspend fun fetchPage(
        state: CalraLixState,
        param: PagingRequestParam<StoreRecommendApk>,
    ): Flow<PagingResponse<StoreRecommendApk>>? {
        // Returns null until an area param is set, so nothing is fetched before setAreaParam.
        return areaParam?.let { currentParam ->
            repository.loadAreaPages(param, currentParam)
        }
    }

    override fun withPagingData(
        state: CalraLixState,
        pagingData: PagingData<StoreRecommendApk>,
    ): CalraLixState = state.copy(pagingData = pagingData)

    override fun getPagingData(state: CalraLixState): PagingData<StoreRecommendApk> {
        return state.pagingData
    }

    fun setAreaParam(areaParam: StoreAreaParam) {
        // An equal param is ignored, so the same area does not clear the list or reload.
        if (areaParam == this.areaParam) return
        this.areaParam = areaParam
        // Replaces the paging data with a fresh page size of 5 before reset, so old area items
        // disappear.
        setState(ResetAreaPages)
        refresh()
    }

    private object ResetAreaPages : (CalraLixState) -> CalraLixState {
        override fun invoke(state: CalraLixState): CalraLixState {
            // Keep the page size in step with initialState, which also uses 5.
            return state.copy(pagingData = PagingData<StoreRecommendApk>(pageSize = 5))
        }
    }

    companion object : ViewModelFactory<StoreAreaVM, CalraLixState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: CalraLixState,
        ): StoreAreaVM {
            return StoreAreaVM(koin, state)
        }

        override fun initialState(viewModelContext: ViewModelContext) = CalraLixState(
            pagingData = PagingData<StoreRecommendApk>(pageSize = 5)
        )
    }
}
