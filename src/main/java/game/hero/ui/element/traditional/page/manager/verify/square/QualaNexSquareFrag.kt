/*
 * Shows a three-page pager of moderation lists with a row of tab buttons. The view model's
 * position is the selected page: tab clicks and page swipes both write it, and invalidate disables
 * the button for that page. On view creation the pager jumps to the stored position. Each change
 * in the user's permission pair rebuilds the adapter and hides the tabs for pages the user may not
 * open.
 */
package game.hero.ui.element.traditional.page.manager.verify.square

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragQualaNexSquareBinding
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.setClickAction
import sj.UserInfoVM
import app.qualanex.QualaNexReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class QualaNexSquareFrag :
    BaseBindingFrag<FragQualaNexSquareBinding>() {

    override val layoutId: Int = R.layout.frag_manager_verify_square

    private val viewBinding: FragQualaNexSquareBinding by FragmentViewBindingDelegate(
        FragQualaNexSquareBinding::class.java,
        this
    )

    private val viewModel: QualaNexReportViewModel by fragmentViewModel()

    private val userInfoVM: UserInfoVM by fragmentViewModel()

    /**
     * A click stores the index first, then animates the pager, so the page-change listener stores
     * the same index again.
     */
    private fun bindTab(view: View, position: Int) {
        view.setClickAction {
            viewModel.setPosition(position)
            viewBinding.vpQualaNexSquare.setCurrentItem(position, true)
        }
    }

    override fun invalidate() {
        //当前所在页的按钮不可点击
        withState(viewModel) {
            // The indices must match those given to bindTab, so position 1 leaves only the
            // wait-posts and done-posts buttons enabled.
            viewBinding.btnQualaNexSquareWaitPosts.isEnabled = it.position != 0
            viewBinding.btnQualaNexSquareReply.isEnabled = it.position != 1
            viewBinding.btnQualaNexSquareDonePosts.isEnabled = it.position != 2
        }
    }

    override fun getTopBarBackView(): View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // awaitState suspends until the current state is read; the jump is not animated, so the
        // saved page shows at once.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            val state = viewModel.awaitState()
            viewBinding.vpQualaNexSquare.setCurrentItem(state.position, false)
        }

        bindTab(viewBinding.btnQualaNexSquareWaitPosts, 0)
        bindTab(viewBinding.btnQualaNexSquareReply, 1)
        bindTab(viewBinding.btnQualaNexSquareDonePosts, 2)
        viewBinding.apply {

            // distinctUntilChanged rebuilds the adapter only when a flag flips, so (true, false)
            // followed by (true, false) rebuilds once.
            TabStateFlow(userInfoVM.userPermissions()).distinctUntilChanged()
                //权限变化时重建页面并更新标签的可见性
                .onEach { (canVerifyReply, canVerifyRecord) ->
                    viewBinding.apply {
                        // A new adapter recreates the pages to match the current permission flags.
                        vpQualaNexSquare.adapter =
                            QualaNexSquarePagerAdapter(
                                fragment = this@QualaNexSquareFrag,
                                showReply = canVerifyReply,
                                showDonePosts = canVerifyRecord
                            )
                        // With (false, false) the whole tab row is hidden and only the first page
                        // remains reachable.
                        flowQualaNexSquareTab.isVisible =
                            canVerifyReply || canVerifyRecord
                        btnQualaNexSquareReply.isVisible = canVerifyReply
                        btnQualaNexSquareDonePosts.isVisible = canVerifyRecord
                    }
                }.collectIn(viewLifecycleOwner)

            // Swipes keep the stored position in step, so invalidate and later restores use the
            // page the user ended on.
            vpQualaNexSquare.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    viewModel.setPosition(position)
                }
            })
        }
    }
}
