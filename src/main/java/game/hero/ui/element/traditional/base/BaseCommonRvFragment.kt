/*
 * Builds a plain list screen for BaseRvFragment: it inflates fragment_common_rv and hands
 * rvCommon, taken from a FragmentCommonRvBinding made by FragmentViewBindingDelegate, to the base
 * as its Epoxy list, with no refresh handling.
 */
package game.hero.ui.element.traditional.base

import androidx.compose.runtime.internal.StabilityInferred

import com.airbnb.epoxy.EpoxyRecyclerView

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRvBinding

/**
 * 公共Fragment
 */
@StabilityInferred(parameters = 0)
abstract class BaseCommonRvFragment : BaseRvFragment<FragmentCommonRvBinding>() {

    override val layoutId: Int = R.layout.fragment_common_rv

    protected open val viewBinding by FragmentViewBindingDelegate(FragmentCommonRvBinding::class.java, this)

    override fun getEpoxyRecyclerView(): EpoxyRecyclerView = viewBinding.rvCommon
}
