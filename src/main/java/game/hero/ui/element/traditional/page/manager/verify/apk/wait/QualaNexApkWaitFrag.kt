/*
 * Shows a paged list of APKs waiting for verification, one card per APK. For each loaded page,
 * buildRecycleModels turns every item into a card with a Waiting status and a relative-time tip,
 * then appends the shared paging status rows. Tapping a card opens the verify screen for that APK.
 * The list gets its own vertical padding and item spacing once the view is created.
 */
package game.hero.ui.element.traditional.page.manager.verify.apk.wait

import android.os.Bundle
import android.view.View
import game.verify.epoxy.VerifyApkModel
import apk.verify.QualaNexApkWaitUS
import apk.verify.ApkPagingViewModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.page.manager.verify.apk.RvItemQualaNexApk
import app.nav.VerifyIxreRixNavigator
import app.paging.PagingData
import app.common2.TimeFormatter
import app.verify.ApkVerifyWaitItem
import app.verify.VerifyApkStatus

//待校验列表
class QualaNexApkWaitFrag : BasePagingFragment<FragmentCommonRefreshRvBinding, ApkPagingViewModel, QualaNexApkWaitUS, ApkVerifyWaitItem>() {

    /**
     * Only the APK id from the clicked model's info is used; the holder, view and position are
     * ignored.
     */
    private fun onItemClick(
        model: VerifyApkModel,
        holder: RvItemQualaNexApk,
        view: View,
        i: Int
    ) {
        VerifyIxreRixNavigator.openFromApk(model.getInfo().apkId)
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: QualaNexApkWaitUS,
        pagingData: PagingData<ApkVerifyWaitItem>
    ) {
        // One card per item, in list order; the key from uniqueId lets Epoxy match each row across
        // rebuilds.
        for (item in pagingData.list) {
            // The item's time is rendered as relative text and inserted into the wait-tip format
            // string.
            val tip = StringUtils.getString(
                R.string.string_manager_verify_apk_wait_tip_format,
                TimeFormatter.formatRelative(item.time)
            )
            resultList.add(
                VerifyApkModel()
                    .setKey(item.uniqueId)
                    .setInfo(item.apkInfo)
                    .setStatus(VerifyApkStatus.Waiting)
                    .setTip(tip)
                    .setClickListener { model, holder, view, i ->
                        onItemClick(model, holder, view, i)
                    }
            )
        }

        // Added after the item cards, so the paging status rows built from pagingData and the view
        // model end up below the list.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override val layoutId = R.layout.fragment_common_refresh_rv
    override fun getTopBarBackView() = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SizeUtils.dp2px converts dp to pixels for the screen density, so the spacing scales
        // across devices.
        rvViewBinding.rvCommon.apply {
            // This gives 20dp of padding above and below the list and 50dp between cards.
            setPadding(0, SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f))
            setItemSpacingPx(SizeUtils.dp2px(50f))
        }
    }

    /**
     * fragmentViewModel gives this fragment its own view model instance, holding the paging state.
     */
    override val viewModel: ApkPagingViewModel by fragmentViewModel()

    private val viewBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)
}
