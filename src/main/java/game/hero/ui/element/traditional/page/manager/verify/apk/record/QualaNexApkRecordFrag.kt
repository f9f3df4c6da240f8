package game.hero.ui.element.traditional.page.manager.verify.apk.record

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.b_2
import common.SearchBinder
import app.common2.TimeFormatter
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragQualaNexApkRecordBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import game.hero.ui.element.traditional.page.manager.verify.apk.RvItemQualaNexApk
import itemmodel.RvItemManagerVerifyApkModel_
import app.nav.VerifyIxreRixNavigator
import app.paging.PagingData
import app.verify.VerifyApkRecordItem
import app.manager.verifyapk.QualaNexApkRecordState
import app.manager.verifyapk.QualaNexApkRecordViewModel
import w.fragmentViewModel

class QualaNexApkRecordFrag :
    BasePagingFragment<FragQualaNexApkRecordBinding, QualaNexApkRecordViewModel, QualaNexApkRecordState, VerifyApkRecordItem>() {

    override val layoutId = R.layout.frag_manager_verify_apk_record
    override val viewModel: QualaNexApkRecordViewModel by fragmentViewModel()
    override val viewBinding: FragQualaNexApkRecordBinding by FragmentViewBindingDelegate(
        FragQualaNexApkRecordBinding::class.java,
        this
    )
    override val topBarBackView: View?
        get() = null
    private val searchBinding: IncludeCommonSearchBinding by FragmentViewBindingDelegate(
        IncludeCommonSearchBinding::class.java,
        this
    )

    /**
     * Only the APK id from the bound model is used; the view, row and position arguments are
     * ignored.
     */
    private fun openVerifyDetail(model: RvItemManagerVerifyApkModel_, apk: RvItemQualaNexApk, view: View?, position: Int) {
        VerifyIxreRixNavigator.openFromApk(model.info().apkId)
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: QualaNexApkRecordState,
        pagingData: PagingData<VerifyApkRecordItem>
    ) {
        // Each record becomes one row; the id comes from uniqueId so the list can track rows
        // across page loads.
        pagingData.list.forEach {
            resultList += RvItemManagerVerifyApkModel_()
                .id(it.uniqueId)
                .info(it.apkInfo)
                .status(it.status)
                .tip(
                    StringUtils.getString(
                        R.string.string_manager_verify_apk_record_tip_format,
                        it.userInfo.name,
                        TimeFormatter.formatDate(it.time)
                    )
                )
                .click { model, apk, view, position ->
                    openVerifyDetail(model, apk, view, position)
                }
        }
        // Paging status rows (loading, end, error) are appended after all data rows, so they
        // always sit at the bottom.
        resultList.buildNormalPagingStatusAuto(pagingData, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default padding of the shared list is cleared; row spacing then comes only from
        // setItemSpacingPx.
        rvViewBinding.rvCommon.setPadding(0, 0, 0, 0)
        rvViewBinding.rvCommon.setItemSpacingPx(b_2.i(50.0f))

        // Binds the search bar to this view model so typing in it drives the list; the keyboard is
        // hidden automatically and the cursor stays visible.
        SearchBinder.bind(
            searchBinding,
            autoHiddenKeyboard = true,
            cursorVisible = true,
            onTopRightRightActionAfterHidden = null,
            viewModel = viewModel
        )

    }

}
