/*
 * Runs the home screen: a four-item bottom tab strip and a non-swiping pager, both kept in step
 * with HomeViewModel's curTab. Tab clicks and page selections both call updateIndex, and
 * invalidate copies curState.curTab back to each widget only when its selection differs, so the
 * round trip settles instead of looping. onCreate subscribes once per fragment to notice, update,
 * share and announcement state, which show XPopup dialogs, exit the app or relaunch it. The tab
 * strip belongs to the view, so it is rebuilt in onViewCreated and dropped in onDestroyView.
 */
package game.hero.ui.element.traditional.page.home

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import apk.status.click.ApkStatusClickUseCase
import ui.apkstatus2.ApkBtnStatusViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import app.common.LoadState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentHomeBinding
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.page.dialog.share_fetch.ApkShareFetchDialog
import game.hero.ui.element.traditional.page.dialog.update.UpdateInfoDialog
import game.hero.ui.element.traditional.weight.NoScrollVP
import app.home2.HomeUiState
import app.home2.HomeViewModel
import kotlinx.coroutines.flow.onEach
import me.majiajie.pagerbottomtabstrip.NavigationController
import app.download.UpdateCheck
import app.nav.IxreRixNavigator
import com.lxj.xpopup.XPopup

class HomeFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_home

    override fun getTopBarBackView(): View? = null

    private val viewBinding: FragmentHomeBinding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)

    /**
     * Nullable because it exists only between onViewCreated and onDestroyView; invalidate reaches
     * it through safe calls, so it does nothing to the strip while the strip is absent.
     */
    private var bottomTabStrip: NavigationController? = null

    private val homeViewModel: HomeViewModel by fragmentViewModel()

    private val apkBtnStatusViewModel: ApkBtnStatusViewModel by fragmentViewModel()

    /**
     * Lazy, so the use case is built the first time a share dialog needs it; the lambda hands it
     * this fragment's apkBtnStatusViewModel.
     */
    private val apkShareViewModel: ApkStatusClickUseCase by lazy {
        ApkStatusClickUseCase.createForFragment(this) { apkBtnStatusViewModel }
    }

    private fun initBottomTabs() {
        // The order of addItem calls fixes the tab indices 0 to 3 that the listener passes on to
        // the pager and to updateIndex.
        bottomTabStrip = viewBinding.pnvHome.material()
            .addItem(
                R.drawable.ic_home_bottom_index_normal,
                R.drawable.ic_home_bottom_index_checked,
                StringUtils.getString(R.string.string_home_bottom_index)
            )
            .addItem(
                R.drawable.ic_home_bottom_type_normal,
                R.drawable.ic_home_bottom_type_checked,
                StringUtils.getString(R.string.string_home_bottom_type)
            )
            .addItem(
                R.drawable.ic_home_bottom_rank_normal,
                R.drawable.ic_home_bottom_rank_checked,
                StringUtils.getString(R.string.string_home_bottom_rank)
            )
            .addItem(
                R.drawable.ic_home_bottom_personal_normal,
                R.drawable.ic_home_bottom_personal_checked,
                StringUtils.getString(R.string.string_home_bottom_personal)
            )
            .enableAnimateLayoutChanges()
            .setDefaultColor(ColorUtils.getColor(R.color.colorFF999999))
            .setMessageBackgroundColor(ColorUtils.getColor(R.color.colorFFFC5F5F))
            .setMessageNumberColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
            .build()

        // Jumps straight to the page without animation; oldItem is not used.
        bottomTabStrip?.addSimpleTabItemSelectedListener { newItem, oldItem ->
            viewBinding.vpHome.setCurrentItem(newItem, false)

            homeViewModel.updateIndex(newItem)
        }
    }

    private fun initViewPager(): NoScrollVP {
        val vp = viewBinding.vpHome
        vp.adapter = HomeFragmentAdapter(this)

        // Keeps up to four pages on each side of the current one alive, so switching tabs reuses
        // their views instead of rebuilding them.
        vp.offscreenPageLimit = 4

        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                homeViewModel.updateIndex(position)

                // Last position is count minus one, so four pages give 3; with no adapter the
                // count falls back to 0, giving -1, which no position matches.
                val index =(viewBinding.vpHome.adapter?.count ?: 0) - 1
                if (position == index) {
                    onLastPageReached()
                }
            }
        })

        return vp
    }

    // Called when the last page is selected; currently does nothing.
    private fun onLastPageReached() {
    }

    /**
     * Mavericks calls this on state changes and pushes curTab into both widgets; the inequality
     * checks skip widgets already showing that tab.
     */
    override fun invalidate() {
        withState(homeViewModel) { curState ->
            val tabIndex = bottomTabStrip?.selected

            if (tabIndex != curState.curTab) {
                bottomTabStrip?.setSelect(curState.curTab, false)
            }

            if (viewBinding.vpHome.currentItem != curState.curTab) {
                viewBinding.vpHome.setCurrentItem(curState.curTab, false)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading shows an exit-only confirm dialog, Empty relaunches the app, and Failed does
        // nothing.
        homeViewModel.noticeFlow
            .onEach { ld ->
                if (ld == LoadState.Loading) {
                    // The nulls leave out the title, cancel text and cancel action, and the
                    // trailing true hides the cancel button, so exiting is the only choice.
                    XPopup.Builder(context)
                        .asConfirm(
                            null,
                            StringUtils.getString(R.string.string_home_host_msg),
                            null,
                            StringUtils.getString(R.string.string_home_host_btn_exit),
                            {
                                AppUtils.exitApp()
                            },
                            null,
                            true
                        )
                        .show()
                } else if (ld == LoadState.Empty) {
                    AppUtils.relaunchApp(true)
                } else if (ld == LoadState.Failed) {
                }
            }
            .collectIn(this)

        // uniqueOnly delivers each distinct value once, so a dialog is not shown again for the
        // same value when the view is recreated; only NewVersion results open the update dialog.
        homeViewModel.onAsync(
            HomeUiState::checkUpdateState,
            deliveryMode = uniqueOnly(),
        ) { appUpdateInfo ->
            if (appUpdateInfo is UpdateCheck.NewVersion) {
                val dialog = UpdateInfoDialog(
                    this@HomeFragment,
                    appUpdateInfo
                )
                // Back presses and outside touches cannot close this dialog, and it is destroyed
                // once dismissed.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialog)
                    .show()
            }
        }

        // Any non-null share info opens the fetch dialog; choosing an entry opens that apk's
        // detail page through the navigator.
        homeViewModel.onAsync(
            HomeUiState::shareApkInfoState,
            deliveryMode = uniqueOnly(),
        ) { shareApkInfoState ->
            if (shareApkInfoState != null) {
                ApkShareFetchDialog(
                    this@HomeFragment,
                    apkShareViewModel
                ) { apkId ->
                    IxreRixNavigator.openDetail(apkId)
                }
                    .fillShareData(shareApkInfoState)
                    .showPopupWindow()
            }
        }

        // The announcement dialog gets a callback that finishes the activity and saveNoticeRead as
        // its second callback; back presses and outside touches cannot dismiss it.
        homeViewModel.onAsync(
            HomeUiState::loadNoticeAsync,
            deliveryMode = uniqueOnly(),
        ) { data ->
            HomeNoticeDialog(
                this@HomeFragment,
                data,
                {
                    activity?.finishAfterTransition()
                },
                homeViewModel::saveNoticeRead
            )
                .let {
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(it)
                        .show()
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the controller so it does not outlive the view it was built on.
        bottomTabStrip = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The pager gets its adapter and page listener before the tab strip is built and wired to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        initViewPager()

        initBottomTabs()
    }
}
