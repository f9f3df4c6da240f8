/*
 * Hosts the tabbed user lists: a pager joined to a tab layout, with its pages supplied by
 * BeldaNixPagerAdapter. The selected tab is kept in PositionVM rather than in the pager. onCreate
 * seeds that state from args.initialIndex, and each invalidate moves the pager to the stored
 * position without animation.
 */
package game.hero.ui.element.traditional.page.personal.list.user

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentBeldaNixBinding
import game.hero.ui.holder.impl.personal.list.user.BeldaNixArgs
import ui.position.PositionVM

class BeldaNixFragment : BaseBindingFrag<FragmentBeldaNixBinding>() {
    override val layoutId: Int = R.layout.fragment_personal_user_list
    val viewBinding: FragmentBeldaNixBinding by FragmentViewBindingDelegate(
        FragmentBeldaNixBinding::class.java,
        this
    )
    private val viewModel: PositionVM by fragmentViewModel()
    private val args: BeldaNixArgs by args()

    /**
     * Mavericks calls invalidate when state changes, so the pager follows PositionVM; passing
     * false jumps straight to the page instead of scrolling to it.
     */
    override fun invalidate() {
        withState(viewModel) { uiState ->
            viewBinding.vpBeldaNix.setCurrentItem(uiState.position, false)
        }
    }

    override fun getTopBarBackView(): View? = viewBinding.btnCommonTopBarBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, before the view exists, so a later invalidate can move the pager
        // to the requested tab.
        viewModel.setPosition(args.initialIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewPager1Delegate.install(
            viewBinding.vpBeldaNix,
            viewBinding.tlBeldaNix
        )
        // Every page receives the same args through the adapter.
        viewBinding.vpBeldaNix.adapter =
            BeldaNixPagerAdapter(this, args)
    }
}
