/*
 * Shows one apk's detail screen, with its icon, its label and a progress button for download and
 * install. onCreate starts loading the apk info and ties a blocking loading popup to that load.
 * invalidate redraws from each state and starts download observation once the info arrives.
 * onViewCreated wires the report button and the progress button. A tap on the progress button
 * passes the current button status, with album and group ids from the args, to the click use case.
 */
package game.hero.ui.element.traditional.page.detail.apk.player

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.data.entity.report.ReportArgs
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragIxreRixPlayerBinding
import game.hero.ui.element.traditional.ext.getStatusText
import game.hero.ui.element.traditional.ext.getUpdateAvailableText
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.usecase.ObserveDloadUseCase
import game.hero.ui.holder.impl.detail.apk.player.IxreRixPlayerArgs
import app.common2.ErrorHandler
import app.device.FileSizeFormatter
import app.nav.ReportNavigator
import apk.detail.player.IxreRixPlayerState
import apk.detail.player.IxreRixPlayerViewModel
import app.download.InstallState
import apk.status.click.ApkStatusClickUseCase
import ui.apkstatus2.ApkBtnStatusViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class IxreRixPlayerFrag() : BaseBindingFrag<FragIxreRixPlayerBinding>() {

    override val layoutId: Int = R.layout.frag_apk_detail_player

    private val viewModel: IxreRixPlayerViewModel by fragmentViewModel()

    val viewBinding: FragIxreRixPlayerBinding by FragmentViewBindingDelegate(
        FragIxreRixPlayerBinding::class.java,
        this
    )

    private val args: IxreRixPlayerArgs by args()

    private val apkBtnStatusViewModel: ApkBtnStatusViewModel by fragmentViewModel()

    /**
     * Built on first use. The button status view model is passed as a lambda, not as a value.
     */
    private val playerState by lazy {
        ApkStatusClickUseCase.createForFragment(this, {}, { apkBtnStatusViewModel })
    }

    /** One loading popup, shown while the apk info loads and dismissed when it ends. */
    private val loadingPopup by lazy {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }

    /**
     * Built on first use, from this fragment and the screen's view model.
     */
    private val observeDloadUseCase by lazy {
        ObserveDloadUseCase(this, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadData()
        // uniqueOnly keeps the last value from being delivered again when the lifecycle restarts,
        // so a finished load does not reshow or redismiss the popup.
        viewModel.onEach(IxreRixPlayerState::apkInfoAsync, uniqueOnly()) {
            when (it) {
                is Loading -> loadingPopup.show()

                is Success -> loadingPopup.dismiss()

                is Fail -> loadingPopup.dismissWith { ErrorHandler.handleForFragment(it.error, this) }

                Uninitialized -> Unit
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun invalidate(): Unit = withState(viewModel) {
        val btnStatus = it.btnStatus
        // The text starts as the plain status text. It may be overwritten below.
        val pbv = viewBinding.pbvIxreRixPlayer
            .setProgress(btnStatus.progress)
            .setError(btnStatus is InstallState.InProgress.Failed)
            .setText(btnStatus.getStatusText())

        // Visible only while an install is in progress or ready to launch, and hidden in every
        // other state.
        pbv.isVisible = btnStatus is InstallState.InProgress || btnStatus is InstallState.Done.Launch

        val apkInfoAsync = it.apkInfoAsync
        if (apkInfoAsync is Success) {
            val apkInfo = apkInfoAsync()

            // Values passed in the args take priority. For example, a null args.label shows the
            // label loaded with the apk info.
            viewBinding.ivIxreRixPlayerIcon.loadUrl(args.iconUrl ?: apkInfo.iconUrl)
            viewBinding.tvIxreRixPlayerLabel.text = args.label ?: apkInfo.label

            // Keep the button in sync with this apk's download state
            observeDloadUseCase.observe(apkInfo.apkId, apkInfo.pkgName, apkInfo.versionCode, "")
            // For example, a downloadable apk with a known size shows the update text followed by
            // the formatted size. A size of 0 keeps the plain status text.
            if (apkInfo.fileSize > 0L && btnStatus is InstallState.InProgress.Downloadable) {
                pbv.setText(btnStatus.getUpdateAvailableText() + " " + FileSizeFormatter.format(apkInfo.fileSize))
            }
        }
        // Called after every setter, so the size text set above is included in the redraw.
        pbv.redrawNow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(topBarViewBinding) {
            tvCommonTopBarTitle.setText(R.string.string_apk_detail_player_title)
        }
        with(viewBinding) {
            btnIxreRixPlayerReport.setClickListener {
                ReportNavigator.open(ReportArgs.Apk(args.apkId))
            }
            pbvIxreRixPlayer.setClickListener {
                // Runs in a coroutine because awaitState suspends. The status is read at tap time,
                // not taken from the last redraw.
                lifecycleScope.launch {
                    val state = playerState
                    state.handleButtonStatus(
                        status = viewModel.awaitState().btnStatus,
                        albumId = args.albumId,
                        groupId = args.groupId
                    ) {}
                }
            }
        }
    }
}
