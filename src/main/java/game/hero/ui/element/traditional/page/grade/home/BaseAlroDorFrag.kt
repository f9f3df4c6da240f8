/*
 * Turns the shared AlroDorVM load state into a full list of Epoxy models on every invalidate and
 * replaces the list's contents with it.
 */
package game.hero.ui.element.traditional.page.grade.home

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyModel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRvBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.createNormalFullErrorModel
import game.hero.ui.element.traditional.ext.createNormalFullLoadingModel
import grade.AlroDorInfo
import game.hero.ui.holder.impl.grade.home.AlroDorVM
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState

/**
 * Base for the tab pages of the grade home screen; subclasses only supply the rows built from a
 * loaded AlroDorInfo, while loading and error rows are handled here.
 */
abstract class BaseAlroDorFrag : BaseBindingFrag<FragmentCommonRvBinding>() {

    override val layoutId: Int = R.layout.fragment_common_rv

    val viewBinding: FragmentCommonRvBinding by FragmentViewBindingDelegate(FragmentCommonRvBinding::class.java, this)

    // Shares the view model owned by the hosting parent fragment
    protected val viewModel: AlroDorVM by parentFragmentViewModel()

    override fun invalidate() {
        withState(viewModel) { uiState ->
            val async = uiState.loadAsync
            // A new list is built each time and handed to setModels, so the shown rows always
            // match the current state.
            val models = ArrayList<EpoxyModel<*>>()
            val gradeInfo = async.invoke()
            // Fail is tested first and gives an error row whose retry calls loadData; Loading
            // gives a single loading row; Success hands the list to the subclass. Any other state,
            // such as before the first load, leaves the list empty and clears the view.
            when {
                async is Fail<*> -> {
                    createNormalFullErrorModel(async.error, viewModel::loadData).addTo(models)
                }

                async is Loading<*> -> {
                    createNormalFullLoadingModel().addTo(models)
                }

                async is Success<*> -> {
                    // A success without a value yields no rows.
                    if (gradeInfo != null) {
                        models.buildModels(gradeInfo)
                    }
                }
            }
            viewBinding.rvCommon.setModels(models)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any padding set by the layout; subclasses that need insets must set them after
        // calling super.
        viewBinding.rvCommon.updatePadding(0, 0, 0, 0)
    }

    /**
     * The receiver is the list being built; implementations append rows in display order.
     */
    protected abstract fun MutableList<EpoxyModel<*>>.buildModels(info: AlroDorInfo)
}
