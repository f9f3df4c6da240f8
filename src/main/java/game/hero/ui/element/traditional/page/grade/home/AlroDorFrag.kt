/*
 * Shows the grade center header and hosts its two tab pages. Loading starts in onCreate through
 * the fragment-scoped AlroDorVM. Each state change reaches invalidate, which redraws the header
 * from the loaded AlroDorInfo, while the tab fragments read the same view model and render their
 * own lists. The pager is tied to the tab layout once the view exists.
 */
package game.hero.ui.element.traditional.page.grade.home

import android.os.Bundle
import android.view.View
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragAlroDorBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setRatioFromImage
import grade.AlroDorInfo
import game.hero.ui.holder.impl.grade.home.AlroDorVM
import app.nav.TalsaVioNavigator
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState

/**
 * Owns the AlroDorVM that the tab fragments reach through parentFragmentViewModel, so the tabs
 * must be hosted as its children.
 */
class AlroDorFrag : BaseBindingFrag<FragAlroDorBinding>() {

    final override val layoutId: Int = R.layout.frag_grade_home

    val viewBinding: FragAlroDorBinding by FragmentViewBindingDelegate(FragAlroDorBinding::class.java, this)

    /**
     * Scoped to this fragment; the tab pages obtain this same instance, so one load feeds both the
     * header and the tabs.
     */
    private val viewModel: AlroDorVM by fragmentViewModel()

    /**
     * Fills the grade image, level range, progress bar and today's experience from one
     * AlroDorInfo; with no info the views keep what they last showed.
     */
    private fun renderGrade(gradeInfo: AlroDorInfo?) {
        gradeInfo ?: return
        viewBinding.ivAlroDorGrade.setRatioFromImage(gradeInfo.gradeImage)
        viewBinding.ivAlroDorGrade.loadOssImage(gradeInfo.gradeImage, ImageLoadLevel.Level3)
        // Both level labels use the same format string, one with startLevel and the other with
        // endLevel.
        viewBinding.tvAlroDorProgressStart.text =
            StringUtils.getString(R.string.string_grade_home_progress_tip_format, gradeInfo.startLevel)
        viewBinding.tvAlroDorProgressEnd.text =
            StringUtils.getString(R.string.string_grade_home_progress_tip_format, gradeInfo.endLevel)
        viewBinding.pvAlroDorProgress.setProgress(gradeInfo.percent)
        viewBinding.pvAlroDorProgress.setPercentText(gradeInfo.percentText)
        viewBinding.tvAlroDorTodayExperience.text = gradeInfo.todayExperience.toString()
    }

    /**
     * Redraws the header only when the async holds a value; while loading or after a failure with
     * no value, the last rendered header stays, and the tabs show the loading or error rows.
     */
    final override fun invalidate() {
        withState(viewModel) { uiState ->
            uiState.loadAsync()?.let { gradeInfo ->
                renderGrade(gradeInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so the load runs once per fragment
        // instance and not again each time the view is recreated.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_grade_home_title)

        viewBinding.tvAlroDorTodayExperienceMore.setClickAction {
            TalsaVioNavigator.open()
        }

        //标签
        viewBinding.vpAlroDor.adapter = AlroDorPagerAdapter(this)

        // Links the pager and the tab layout so swiping pages and tapping tabs stay in step.
        ViewPager1Delegate.install(viewBinding.vpAlroDor, viewBinding.tlAlroDor, true)
    }
}
