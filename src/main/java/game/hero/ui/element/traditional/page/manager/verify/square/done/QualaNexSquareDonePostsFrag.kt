/*
 * Shows the list of already-verified posts in one pager tab. Its view model is scoped to the
 * activity, so this tab reads the same instance as any other fragment in that activity that asks
 * for it. The list controller wires up the recycler view and turns the paging data into Epoxy
 * models, and tapping a post opens its detail in verify mode.
 */
package game.hero.ui.element.traditional.page.manager.verify.square.done

import app.nav.PostsDetailNavigator
import app.paging.PagingData
import app.square.epoxy.SquareEpoxyController
import app.square3.SquareItemWithStatus
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import game.hero.ui.element.traditional.page.manager.verify.square.BaseQualaNexSquareListFrag
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import square.verify.record.SquareVerifyDonePostsVM
import square.verify.record.SquareVerifyDoneState

class QualaNexSquareDonePostsFrag :
    BaseQualaNexSquareListFrag<SquareVerifyDonePostsVM, SquareVerifyDoneState, SquareItemWithStatus>() {

    override val viewModel: SquareVerifyDonePostsVM by activityViewModel()

    /**
     * Lazy, so the view model delegate is not read while the fragment is being constructed.
     */
    private val listController: SquareEpoxyController by lazy {
        SquareEpoxyController(
            viewModel,
            SquareEpoxyController.BottomType.VerifyStatusType,
            toPostsDetailBlock = { postsId ->
                PostsDetailNavigator.open(PostsDetailArgs.Verify(postsId))
            }
        )
    }

    override fun setupRecyclerView(rvView: EpoxyRecyclerView) {
        listController.setupRecyclerView(rvView)
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: SquareVerifyDoneState,
        pagingData: PagingData<SquareItemWithStatus>
    ) {
        // uiState is ignored here. The rows come only from the paging data, which the controller
        // appends to resultList.
        listController.addPagingModels(resultList, pagingData)
    }
}
