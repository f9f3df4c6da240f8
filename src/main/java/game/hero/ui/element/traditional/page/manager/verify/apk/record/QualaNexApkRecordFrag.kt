/*
 * Shows a paged list of APK verification records, with a search bar bound to the same view model.
 * For each page, `buildRecycleModels` turns every record into a `VerifyApkModel` keyed by its
 * `uniqueId`. Each model carries the APK info, the status, and a tip made from the user's nick and
 * the formatted time. Tapping a row opens the verify detail for that APK. The paging-status models
 * are added after the rows, and `onViewCreated` adjusts the recycler spacing and wires up the
 * search.
 */
package game.hero.ui.element.traditional.page.manager.verify.apk.record

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import search.CommonSearchHelper
import app.common2.TimeFormatter
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragQualaNexApkRecordBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.page.manager.verify.apk.RvItemQualaNexApk
import game.verify.epoxy.VerifyApkModel
import app.nav.VerifyIxreRixNavigator
import app.paging.PagingData
import app.verify.VerifyApkRecordItem
import game.hero.ui.holder.impl.manager.verify.apk.record.QualaNexApkRecordUS
import game.hero.ui.holder.impl.manager.verify.apk.record.QualaNexApkRecordVM
import com.airbnb.mvrx.fragmentViewModel

class QualaNexApkRecordFrag :
    BasePagingFragment<FragQualaNexApkRecordBinding, QualaNexApkRecordVM, QualaNexApkRecordUS, VerifyApkRecordItem>() {

    override val layoutId = R.layout.frag_manager_verify_apk_record
    override val viewModel: QualaNexApkRecordVM by fragmentViewModel()
    private val viewBinding: FragQualaNexApkRecordBinding by FragmentViewBindingDelegate(
        FragQualaNexApkRecordBinding::class.java,
        this
    )
    /**
     * Returning null means this fragment supplies no back view for the top bar.
     */
    override fun getTopBarBackView(): View? = null
    private val searchBinding: IncludeCommonSearchBinding by FragmentViewBindingDelegate(
        IncludeCommonSearchBinding::class.java,
        this
    )

    /**
     * Only the model's `apkId` is used, and the item view, clicked view and position are ignored.
     */
    private fun openVerifyDetail(model: VerifyApkModel, apk: RvItemQualaNexApk, view: View?, position: Int) {
        VerifyIxreRixNavigator.openFromApk(model.getInfo().apkId)
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: QualaNexApkRecordUS,
        pagingData: PagingData<VerifyApkRecordItem>
    ) {
        pagingData.list.forEach {
            // `uniqueId` becomes the Epoxy model key, so records must have distinct ids for rows
            // to diff and rebind correctly across pages.
            resultList += VerifyApkModel()
                .setKey(it.uniqueId)
                .setInfo(it.apkInfo)
                .setStatus(it.status)
                .setTip(
                    StringUtils.getString(
                        R.string.string_manager_verify_apk_record_tip_format,
                        it.userInfo.nick,
                        TimeFormatter.formatTime(it.time)
                    )
                )
                .setClickListener { model, apk, view, position ->
                    openVerifyDetail(model, apk, view, position)
                }
        }
        // This is appended after every record model, so the paging status shows below the rows.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default padding is removed, and items are spaced 50dp apart in pixels, for example
        // 150px on a density-3 screen.
        rvViewBinding.rvCommon.setPadding(0, 0, 0, 0)
        rvViewBinding.rvCommon.setItemSpacingPx(SizeUtils.dp2px(50.0f))

        // Search is bound to the same view model that feeds the paging data, so searching drives
        // what `buildRecycleModels` receives.
        CommonSearchHelper.bindSearch(
            searchBinding,
            true,
            true,
            null,
            viewModel
        )

    }

}
