/*
 * Pages a ranked app list from ApkApi for a fixed sort taken from the view model args. Nothing is
 * fetched until both filter fields are set, and a changed filter resets the paging data and
 * refreshes. withPagingData and getPagingData let the base paging class read and write the list in
 * state.
 */
package garvivex

import app.apk.ApkApi
import com.airbnb.mvrx.ViewModelContext
import app.filter.ApkTypeFilterItem
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.data.entity.index.GarviVexSort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory

class GarviVexVM(koin: Koin, private val sortParam: GarviVexSort) :
    BasePagingVM<GarviVexUS, SimpleApkInfo14>(GarviVexUS()) {
    private val repository: ApkApi by koin.inject()

    // Stores the new filter and reloads the list, unless the filter is unchanged.
    private suspend fun doUpdateFilter(isGame: Boolean, list: List<ApkTypeFilterItem>) {
        val oldState = awaitState()
        // List equality is element by element in order, so the same items reordered count as a
        // change; the first call always passes because both fields start null.
        if (oldState.isGame == isGame && list == oldState.filterList) {
            return
        }
        setState {
            copy(isGame = isGame, filterList = list,
                pagingData = pagingData.clearedState())
        }
        // fetchPage reads the filter from state, so it is stored before the refresh.
        refresh()
    }

    fun updateFilter(isGame: Boolean, list: List<ApkTypeFilterItem>) {
        // Returns at once; the comparison and reload run in a coroutine on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            doUpdateFilter(isGame, list)
        }
    }

    override suspend fun fetchPage(
        state: GarviVexUS,
        param: PagingRequestParam<SimpleApkInfo14>
    ): Flow<PagingResponse<SimpleApkInfo14>>? {
        // A null field means no filter yet, so no page is requested.
        val isGame = state.isGame ?: return null
        val filters = state.filterList ?: return null

        return repository.getRankedApkPage(param, sortParam, isGame, filters)
    }

    override fun GarviVexUS.withPagingData(
        pagingData: PagingData<SimpleApkInfo14>
    ): GarviVexUS {
        return copy(pagingData = pagingData)
    }

    override fun GarviVexUS.getPagingData(): PagingData<SimpleApkInfo14> {
        return pagingData
    }

    companion object : ViewModelFactory<GarviVexVM, GarviVexUS>() {
        override fun create(context: ViewModelContext, koin: Koin): GarviVexVM {
            // The view model context must carry an GarviVexSort; any other value fails this cast.
            return GarviVexVM(koin, context.args as GarviVexSort)
        }
    }
}
