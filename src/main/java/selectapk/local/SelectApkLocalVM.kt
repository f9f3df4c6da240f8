/*
 * View model that loads the local app list for the picker and filters it by search text, with all
 * filtering done through the methods of SelectApkLocalUS.
 */
package selectapk.local

import com.airbnb.mvrx.ViewModelContext
import app.select.data.SelectPagingSource
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.select.apk.SelectApkArgs
import org.koin.core.Koin
import app.paging3.BaseViewModel

class SelectApkLocalVM(
    koin: Koin,
    private val args: SelectApkArgs
) : BaseViewModel<SelectApkLocalUS>(SelectApkLocalUS()) {

    /**
     * The service is resolved through Koin on first use in resolveService.
     */
    private val serviceLazy: Lazy<SelectPagingSource> = koin.inject()

    /**
     * 获取本地应用的List
     */
    fun loadData() {
        // filterLoaded is passed as the mapper, so a stored load result also gets the current
        // search text applied.
        loadData(
            retainValue = SelectApkLocalUS::loadAsync,
            asyncMapper = SelectApkLocalUS::filterLoaded,
            flowBlock = { resolveService().loadApkList(args.userLocalList) }
        )
    }

    /**
     * 设置查询的关键字
     *
     * @param input 查询的关键字
     */
    fun setSearchWords(input: String) {
        this.setState { withSearchWords(input) }
    }

    private fun resolveService(): SelectPagingSource = serviceLazy.value

    companion object : ViewModelFactory<SelectApkLocalVM, SelectApkLocalUS>() {
        override fun create(ctx: ViewModelContext, koin: Koin): SelectApkLocalVM {
            // Throws ClassCastException if the screen arguments are not a SelectApkArgs.
            return SelectApkLocalVM(koin, ctx.args as SelectApkArgs)
        }
    }
}
