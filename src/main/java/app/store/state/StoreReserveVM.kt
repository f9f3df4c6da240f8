/*
 * Pages reserved APKs for one store area and toggles the reserved flag of a single item.
 * setAreaParam must supply an area before fetchPage loads anything from StoreDataSource, and a
 * changed area clears the paging data and refreshes. updateReserve reads the item's current flag
 * from state, and applyReserveResult flips it locally, sends the request through ApkApi and tracks
 * it in toggleReserveAsync.
 */
package app.store.state

import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory
import app.apk.ApkApi
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.ViewModelContext
import app.store.StoreDataSource
import app.store.StoreReserveApk
import game.hero.data.repository.store.StoreAreaParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class StoreReserveVM(
    koin: Koin
) : BasePagingVM<StoreReserveState, StoreReserveApk>(StoreReserveState()) {

    private val reserveRepo by koin.inject<ApkApi>()
    private val repository by koin.inject<StoreDataSource>()
    /**
     * Null until setAreaParam runs, so fetchPage returns null and nothing is loaded.
     */
    private var areaParam: StoreAreaParam? = null

    override suspend fun fetchPage(
        state: StoreReserveState,
        param: PagingRequestParam<StoreReserveApk>,
    ): Flow<PagingResponse<StoreReserveApk>>? {
        return areaParam?.let { currentParam ->
            repository.fetchReservedApks(param, currentParam)
        }
    }

    override fun StoreReserveState.withPagingData(
        pagingData: PagingData<StoreReserveApk>,
    ): StoreReserveState = copy(pagingData = pagingData)

    override fun StoreReserveState.getPagingData(): PagingData<StoreReserveApk> {
        return pagingData
    }

    fun setAreaParam(areaParam: StoreAreaParam) {
        // A repeated area returns early and keeps the loaded pages.
        if (areaParam == this.areaParam) return
        this.areaParam = areaParam
        setState {
            copy(
                pagingData = pagingData.clearedState()
            )
        }
        refresh()
    }

    fun updateReserve(apkId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val currentState = awaitState()
            // An id missing from the loaded list counts as not reserved. For example, an item with
            // hasReserved = true gives true and is flipped to false locally, while an unknown id
            // gives false and toggleReserveLocal then changes no item.
            val hasReserved = currentState.pagingData.list.firstOrNull { item ->
                item.apkId == apkId
            }?.hasReserved == true
            val onlyId = apkId
            applyReserveResult(onlyId, hasReserved)
        }
    }

    /**
     * Reducer handed to loadData together with the toggleReserveAsync property; it replaces only
     * that field and leaves the list untouched.
     */
    private object SetToggleReserve : (StoreReserveState, Async<Boolean>) -> StoreReserveState {
        override fun invoke(
            state: StoreReserveState,
            toggleReserveAsync: Async<Boolean>,
        ): StoreReserveState = state.copy(toggleReserveAsync = toggleReserveAsync)
    }

    /**
     * hasReserved is the flag read before the local flip; the request in flowBlock receives that
     * same value, and failMapper writes it back.
     */
    private fun applyReserveResult(apkId: String, hasReserved: Boolean) {
        // The item is flipped locally first; the loader then sends the request.
        setState {
            toggleReserveLocal(apkId, !hasReserved)
        }
        // On failure the item is set back to the old value hasReserved, undoing the optimistic
        // flip from the line above; on success the flipped value stays.
        loadData(
            StoreReserveState::toggleReserveAsync,
            SetToggleReserve,
            failMapper = {
                toggleReserveLocal(apkId, hasReserved)
            },
            flowBlock = { reserveRepo.setApkReserved(apkId, hasReserved) }
        )
    }

    /**
     * Returns a copy in which every item with a matching apkId gets the given flag and all other
     * items are kept as they are. For example, [a=false, b=true] with (a, true) gives [a=true,
     * b=true].
     */
    private fun StoreReserveState.toggleReserveLocal(
        apkId: String,
        hasReserved: Boolean,
    ): StoreReserveState {
        val list = pagingData.list.map { item ->
            if (item.apkId != apkId) item
            else item.copy(hasReserved = hasReserved)
        }
        return copy(pagingData = pagingData.withList(list))
    }

    companion object : ViewModelFactory<StoreReserveVM, StoreReserveState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
        ): StoreReserveVM {
            return StoreReserveVM(koin)
        }
    }
}
