/*
 * Loads one apk's community info by observing the square repository, and keeps the selected tab
 * and sort in state. Screens send Intent values to dispatch, which routes each one to a private
 * setter. loadData feeds the repository flow into loadAsync and picks a default sort when the load
 * succeeds.
 */
package community.apk

import app.paging3.BaseViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.common.KeyValue
import game.hero.ui.holder.impl.community.CommunityApkArgs
import org.koin.core.Koin
import app.square.repo.SquareRepository

class CommunityApkViewModel(
    koin: Koin,
    private val args: CommunityApkArgs
) : BaseViewModel<CommunityApkUS>(CommunityApkUS()) {


    /**
     * Each Intent case changes exactly one state field: position or sortInfo.
     */
    sealed class Intent {
        data class UpdatePosition(val position: Int) : Intent()
        data class UpdateSort(val sortInfo: KeyValue) : Intent()
    }

    private val repositoryLazy = koin.inject<SquareRepository>()
    private val repository by repositoryLazy

    private fun updatePosition(page: Int) {
        setState { copy(position = page) }
    }

    private fun updateSortInfo(item: KeyValue) {
        setState { copy(sortInfo = item) }
    }

    fun loadData() {
        loadData(
            retainValue = CommunityApkUS::loadAsync,
            asyncMapper = { a -> copy(loadAsync = a) },
            successMapper = { a -> copy(sortInfo = a.sortList.firstOrNull() ?: KeyValue.EMPTY) },
            flowCanUse = { loadAsync !is Success<*> },
            flowBlock = {
                repository.observeApk(args.apkId)
            }
        )
    }

    fun dispatch(intent: Intent) {
        when (intent) {
            is Intent.UpdatePosition -> updatePosition(intent.position)
            is Intent.UpdateSort -> updateSortInfo(intent.sortInfo)
        }
    }

    companion object : ViewModelFactory<CommunityApkViewModel, CommunityApkUS>() {
        override fun create(context: ViewModelContext, koin: Koin): CommunityApkViewModel {
            return CommunityApkViewModel(koin, context.args<CommunityApkArgs>())
        }
    }
}
