/*
 * Shows an app package's "about" page through the Mavericks view model ApkAboutVM, whose async
 * load state is drawn in invalidate. When the fragment argument is an Id, the full page is used:
 * loading and error states appear as a single Epoxy cell in rvApkAboutMore, fixed at half the
 * screen width in height, and success fills the description, tag chips and info rows. For any
 * other argument subtype, only the description text reflects the state, and a failure makes that
 * text a tap-to-retry target. onCreate starts the load, and onViewCreated sets up the tag list and
 * hides flowApkAbout for non-Id arguments.
 */
package game.hero.ui.element.traditional.page.apk.about

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.apkinfo.ApkAboutInfo
import app.common2.ErrorMessageMapper
import app.common2.TimeFormatter
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxItemDecoration
import com.noober.background.drawable.DrawableCreator
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.apk.ApkUniqueId.Id
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentApkAboutBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.rv.SafeFlexboxLayoutManager
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullErrorModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoadingModel_
import apk.about.ApkAboutVM
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState

class ApkAboutFragment : BaseBindingFrag<FragmentApkAboutBinding>() {

    override val layoutId = R.layout.fragment_apk_about

    val viewBinding: FragmentApkAboutBinding by FragmentViewBindingDelegate(FragmentApkAboutBinding::class.java, this)

    /**
     * Read from the fragment arguments; only the Id subtype gets the tag and info lists, while
     * other subtypes fall through to the description-only branches of invalidate.
     */
    private val uniqueId: ApkUniqueId by args<ApkUniqueId>()

    private val viewModel: ApkAboutVM by fragmentViewModel()

    /**
     * Computed once on first use and then reused as the fixed height of the status cell; for
     * example, a 1080 px wide screen gives 540.
     */
    private val halfScreenWidth by lazy {
        ScreenUtils.getScreenWidth() / 2
    }

    /**
     * The first three branches handle the Id case and return early. The rest only change the
     * description text, so their order matters: an Id state must never reach them.
     */
    override fun invalidate() = withState(viewModel) { uiState ->
        val async = uiState.async

        if (async is Loading<*> && uniqueId is Id) {
            setRvStatus { RvItemStatusFullLoadingModel_().id("loading") }
            return@withState
        } else if (async is Success<ApkAboutInfo> && uniqueId is Id) {
            // Calling the Success instance as a function yields the loaded ApkAboutInfo.
            refreshUi(async())
            return@withState
        } else if (async is Fail<*> && uniqueId is Id) {
            setRvStatus {
                RvItemStatusFullErrorModel_()
                    .id("error")
                    .tip(async.toErrorText())
                    .setRetryListener { viewModel.loadData() }
            }
            return@withState
        } else if (async is Loading<*>) {
            showPlainDesc(StringUtils.getString(R.string.string_common_loading))
            // Clears any retry listener left by an earlier Fail state, so tapping the loading text
            // does nothing.
            viewBinding.tvApkAboutDesc.setOnClickListener(null)
        } else if (async is Success<ApkAboutInfo>) {
            showHtmlDesc(async().desc)
            viewBinding.tvApkAboutDesc.setOnClickListener(null)
        } else if (async is Fail<*>) {
            showPlainDesc(async.toErrorText())
            // For non-Id arguments, the whole error text acts as the retry button.
            viewBinding.tvApkAboutDesc.setClickAction {
                viewModel.loadData()
            }
        }

    }

    /**
     * Runs only for the Id success case. Each list is rebuilt on every call through withModels,
     * and Epoxy diffs the new models by their ids.
     */
    private fun refreshUi(apkAboutInfo: ApkAboutInfo) {
        showHtmlDesc(apkAboutInfo.desc)

        // An empty tag list hides the chip list and skips building models entirely.
        viewBinding.rvApkAboutTag.isVisible = apkAboutInfo.tagList.isNotEmpty()
        if (apkAboutInfo.tagList.isNotEmpty()) {
            // Each chip uses its tag key as the Epoxy model id.
            viewBinding.rvApkAboutTag.withModels {
                apkAboutInfo.tagList.forEach { info ->
                    RvItemApkAboutTagModel_()
                        .id(info.key)
                        .info(info)
                        .apply { this@withModels.add(this) }

                }
            }
        }

        // 调整高度
        viewBinding.rvApkAboutMore.apply {
            // Undoes the half-screen height fixed by setRvStatus; without this, the info rows
            // would stay clipped to the height of the loading or error cell.
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        }

        viewBinding.rvApkAboutMore.withModels {

            // The stock type is appended directly after the formatted time, with no separator
            // added here.
            RvItemApkAboutInfoModel_()
                .id("1")
                .title(R.string.string_apk_about_tip1)
                .info(
                    TimeFormatter.formatTime(
                        apkAboutInfo.stockTime
                    ) + apkAboutInfo.stockType
                )
                .apply { this@withModels.add(this) }

            RvItemApkAboutInfoModel_()
                .id("2")
                .title(R.string.string_apk_about_tip2)
                .info(apkAboutInfo.dloadCountWhenStock)
                .apply { this@withModels.add(this) }

            // A last download time of zero or less shows the "none downloaded" string instead of a
            // formatted date.
            RvItemApkAboutInfoModel_()
                .id("3")
                .title(R.string.string_apk_about_tip3)
                .info(
                    if (apkAboutInfo.lastDloadTime > 0L) {
                        TimeFormatter.formatTime(
                            apkAboutInfo.lastDloadTime
                        )
                    } else {
                        StringUtils.getString(R.string.string_apk_about_none_dload)
                    }
                )
                .apply { this@withModels.add(this) }

            RvItemApkAboutInfoModel_()
                .id("4")
                .title(R.string.string_apk_about_tip4)
                .info(apkAboutInfo.playerCount.toString())
                .apply { this@withModels.add(this) }

            // Both rows appear if either count is positive. For example, total 0 and week 3 shows
            // both rows, with the total reading "0"; if both are 0, neither row appears.
            if (apkAboutInfo.totalDloadCount > 0L || apkAboutInfo.weekDloadCount > 0L) {
                RvItemApkAboutInfoModel_()
                    .id("5")
                    .title(R.string.string_apk_about_tip5)
                    .info(apkAboutInfo.totalDloadCount.toString())
                    .apply { this@withModels.add(this) }


                RvItemApkAboutInfoModel_()
                    .id("6")
                    .title(R.string.string_apk_about_tip6)
                    .info(apkAboutInfo.weekDloadCount.toString())
                    .apply { this@withModels.add(this) }
            }

        }
    }

    /**
     * The HTML description is aligned top-start so that long text reads from the top and can
     * scroll.
     */
    private fun showHtmlDesc(desc: String) {
        viewBinding.tvApkAboutDesc.gravity = Gravity.START or Gravity.TOP
        viewBinding.tvApkAboutDesc.text = Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Plain status messages such as loading or error text are centred in the same TextView.
     */
    private fun showPlainDesc(desc: String) {
        viewBinding.tvApkAboutDesc.gravity = Gravity.CENTER
        viewBinding.tvApkAboutDesc.text = desc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts when the fragment is created rather than in onViewCreated, so rebuilding
        // the view alone does not trigger another request.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // topBarViewBinding comes from BaseBindingFrag and holds the shared top bar.
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_apk_about_title)

        // The flow group is shown only for Id arguments, which matches the Id-only branches in
        // invalidate.
        viewBinding.flowApkAbout.isVisible = (uniqueId is Id)


        viewBinding.rvApkAboutTag.apply {
            // A flexbox layout manager lets the wrap-sized tag chips flow into rows.
            layoutManager = SafeFlexboxLayoutManager(context)
            // This horizontal spacer is 16 (after SizeUtils.dp2px) wide and 8 high and separates
            // tags within a row. The vertical one separates rows with an 18 (after SizeUtils.dp2px)
            // height.
            addItemDecoration(FlexboxItemDecoration(context).apply {
                val drawable = DrawableCreator.Builder()
                    .setSizeHeight(8f)
                    .setSizeWidth(SizeUtils.dp2px(16f) * 1f)
                    .build()
                setDrawable(drawable)
                setOrientation(FlexboxItemDecoration.HORIZONTAL)
            })
            addItemDecoration(FlexboxItemDecoration(context).apply {
                val drawable = DrawableCreator.Builder()
                    .setSizeHeight(SizeUtils.dp2px(18f) * 1f)
                    .setSizeWidth(8f)
                    .build()
                setDrawable(drawable)
                setOrientation(FlexboxItemDecoration.VERTICAL)
            })
        }

        // Lets a long description scroll inside its own TextView.
        viewBinding.tvApkAboutDesc.movementMethod = ScrollingMovementMethod.getInstance()

    }

    /**
     * Used for the Id loading and error states. It shrinks the list to a fixed height, and
     * refreshUi later resets it to WRAP_CONTENT.
     */
    private fun setRvStatus(modelBuilder: () -> EpoxyModel<*>) {
        // 调整高度
        viewBinding.rvApkAboutMore.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = halfScreenWidth
            }
        }


        // Replaces all current rows, including earlier info rows, with the single status model.
        viewBinding.rvApkAboutMore.setModels(listOf(modelBuilder()))
    }

    /**
     * Turns the failure's throwable into display text. The generic load-failed string is passed as
     * the mapper's second argument.
     */
    private fun Fail<*>.toErrorText(): String {
        return ErrorMessageMapper.fromThrowable(
            error,
            R.string.string_common_normal_load_failed
        ).failMsg
    }

}
