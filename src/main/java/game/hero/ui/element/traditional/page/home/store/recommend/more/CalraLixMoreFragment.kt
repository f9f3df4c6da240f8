/*
 * Shows a pull-to-refresh, paged list of StoreApk items. The fragment-scoped CalraLixMoreVM
 * supplies PagingData. buildRecycleModels turns each item into a StoreSimpleApkModel and then
 * appends the paging status models. Tapping an item sends its apkUniqueId to
 * IxreRixNavigator.openOfficial. The top-bar title comes from the args read after the view is
 * created.
 */
package game.hero.ui.element.traditional.page.home.store.recommend.more

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import app.store.StoreApk
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCalraLixMoreBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.page.home.store.rv.RvItemStoreSimpleApk
import game.hero.ui.holder.impl.store.CalraLixMoreArgs
import storemodel.StoreSimpleApkModel
import app.nav.IxreRixNavigator
import app.paging.PagingData
import app.store.state.CalraLixMoreUS
import app.store.state.CalraLixMoreVM

class CalraLixMoreFragment : BasePagingFragment<FragmentCalraLixMoreBinding, CalraLixMoreVM,
        CalraLixMoreUS, StoreApk>() {

    protected val viewBinding by FragmentViewBindingDelegate(FragmentCalraLixMoreBinding::class.java, this)

    /**
     * Read through Mavericks' args(), which looks up the Parcelable stored under the
     * "mavericks:arg" key by CalraLixMoreActivity.start.
     */
    private val args: CalraLixMoreArgs by args()


    /**
     * Scoped to this fragment, so the list state lives only as long as this fragment does.
     */
    override val viewModel: CalraLixMoreVM by fragmentViewModel()

    /**
     * Exposed so the base paging class can run pull-to-refresh on this layout.
     */
    override val refreshLayout: SwipeRefreshLayout? get() = viewBinding.srlCalraLixMore

    override val layoutId = R.layout.fragment_store_recommend_more

    override fun getTopBarBackView(): View? = topBarViewBinding.btnCommonTopBarBack

    override fun getEpoxyRecyclerView(): EpoxyRecyclerView = viewBinding.rvCalraLixMore

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: CalraLixMoreUS,
        pagingData: PagingData<StoreApk>
    ) {
        // mapTo appends items in the order of pagingData.list and keys each model by apkId, which
        // gives Epoxy stable ids across rebuilds.
        pagingData.list.mapTo(resultList) {

            // The model key and apkUniqueId both come from the same id, so the click handler can
            // rely on apkUniqueId being an Id variant.
            StoreSimpleApkModel()
                .id(it.apkId)
                .setApkUniqueId(ApkUniqueId.Id(it.apkId))
                .setIcon(it.iconUrl)
                .setLabel(it.label)
                .setVersion(it.versionName)

                .setDeveloper(it.developer)
                .setClickListener(::openIxreRix)
        }
        // Called after the items, so the paging status models, such as loading or end-of-list,
        // come after every item in the list.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    /**
     * Only the model's apkUniqueId is used; the adapter, view and position arguments exist to
     * match the click-listener signature.
     */
    private fun openIxreRix(
        model: StoreSimpleApkModel,
        apk: RvItemStoreSimpleApk,
        view: View,
        position: Int
    ) {
        val id = model.apkUniqueId
        IxreRixNavigator.openOfficial(id, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is the one the caller passed in the args to start().
        topBarViewBinding.tvCommonTopBarTitle.setText(args.title)
    }


}
