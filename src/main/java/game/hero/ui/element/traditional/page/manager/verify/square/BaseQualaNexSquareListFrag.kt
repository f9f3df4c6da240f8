/*
 * Shared base for paging list fragments of the verify square. It fixes the common refresh recycler
 * layout and supplies no top bar back view. After the base onViewCreated it hands the recycler
 * view to a subclass hook. Subclasses choose the view model, state and item types and do their own
 * recycler setup.
 */
package game.hero.ui.element.traditional.page.manager.verify.square

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.EpoxyRecyclerView
import app.common.UniqueItem
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import app.paging3.BasePagingVM
import com.airbnb.mvrx.MavericksState

@StabilityInferred(parameters = 0)
abstract class BaseQualaNexSquareListFrag<VM : BasePagingVM<S, T>, S : MavericksState, T : UniqueItem> :
    BasePagingFragment<FragmentCommonRefreshRvBinding, VM, S, T>() {

    override fun getTopBarBackView(): View? = null

    override val layoutId = R.layout.fragment_common_refresh_rv

    private val viewBinding by
        FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvViewBinding.rvCommon.apply {
            setupRecyclerView(this)
        }
    }

    /**
     * Runs on each view creation after super.onViewCreated, so subclasses configure the recycler
     * view once the base fragment has done its own view setup.
     */
    protected abstract fun setupRecyclerView(recyclerView: EpoxyRecyclerView)
}
