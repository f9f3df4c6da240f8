/*
 * Lists TalsaVioRecord entries loaded through TalsaVioVM. Loading starts in onCreate, and
 * invalidate rebuilds the whole model list from loadAsync on each state change: a full-screen
 * loading model, an error model, or one row per record.
 */
package game.hero.ui.element.traditional.page.grade.today

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragTalsaVioBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.createNormalFullErrorModel
import game.hero.ui.element.traditional.ext.createNormalFullLoadingModel
import talsavio.TalsaVioVM
import grade.TalsaVioRecord
import todayitems.RvItemTalsaVioBindingModel_

class TalsaVioFrag : BaseBindingFrag<FragTalsaVioBinding>() {

    override val layoutId: Int = R.layout.frag_grade_today

    private val viewModel: TalsaVioVM by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so a rebuilt view does not start another
        // load.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_grade_today_title)
    }

    override fun invalidate() = withState(viewModel) { state ->
        val models = mutableListOf<EpoxyModel<*>>()
        // Fail gets a retry that calls loadData, as onCreate does; Uninitialized, and a Success
        // holding null, add nothing, so the list ends up empty.
        when (val data = state.loadAsync) {
            is Loading<*> -> createNormalFullLoadingModel().addTo(models)
            is Fail<*> -> createNormalFullErrorModel(
                data.error,
                viewModel::loadData
            ).addTo(models)
            is Success<*> -> data()?.let { models.populateItems(it) }
            else -> Unit
        }
        // setModels swaps in this list whole, dropping all earlier models, so an empty list clears
        // the screen.
        viewBinding.rvTalsaVio.setModels(models)
    }

    val viewBinding: FragTalsaVioBinding by FragmentViewBindingDelegate(
        FragTalsaVioBinding::class.java,
        this
    )

    private fun MutableList<EpoxyModel<*>>.populateItems(props: List<TalsaVioRecord>) {
        // Ids are list positions: record 0 gets id 0, and a position keeps its id across reloads
        // even when its record changes.
        props.forEachIndexed { index, item ->
            this.add(
                RvItemTalsaVioBindingModel_()
                    .id(index)
                    .info(item)
            )
        }
    }
}
