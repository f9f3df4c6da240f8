/*
 * Shows the square posts waiting for verification and lets each one be approved, rejected or
 * opened in verify mode. The fragment shares an activity-scoped view model and hands both list
 * setup and model building to one Epoxy controller. From onCreate, it routes failures of the
 * verify request to the fragment's error handler.
 */
package game.hero.ui.element.traditional.page.manager.verify.square.wait

import android.os.Bundle
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import app.square.epoxy.SquareEpoxyController
import app.common2.ErrorHandler
import game.hero.data.entity.square.SquareItem
import game.hero.ui.element.traditional.page.manager.verify.square.BaseQualaNexSquareListFrag
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import app.square.verifywait.SquareVerifyWaitPostsUS
import app.square.verifywait.SquareVerifyWaitPostsVM
import app.nav.PostsDetailNavigator
import app.paging.PagingData

class QualaNexSquareWaitPostsFrag : BaseQualaNexSquareListFrag<SquareVerifyWaitPostsVM, SquareVerifyWaitPostsUS, SquareItem>() {

    // Shared with the hosting activity
    override val viewModel: SquareVerifyWaitPostsVM by activityViewModel()

    /**
     * Created on first access, so the view model is not read while the fragment is being
     * constructed. The same controller instance serves both the recycler setup and model building.
     */
    private val listController: SquareEpoxyController by lazy {
        SquareEpoxyController(viewModel, SquareEpoxyController.BottomType.TimeType, true,
            verifyPassBlock = viewModel::approvePosts,
            verifyRefuseBlock = viewModel::rejectPosts,
            toPostsDetailBlock = { PostsDetailNavigator.open(PostsDetailArgs.Verify(it)) }
        )
    }

    override fun setupRecyclerView(rvView: EpoxyRecyclerView) = listController.setupRecyclerView(rvView)

    /**
     * Appends the controller's models for the current page data to resultList; the passed state is
     * not consulted here.
     */
    override fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: SquareVerifyWaitPostsUS, pagingData: PagingData<SquareItem>) {
        listController.addSquareModels(resultList, pagingData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uniqueOnly() keeps the same failed result from being handled again, for example when the
        // view is recreated.
        viewModel.onAsync(SquareVerifyWaitPostsUS::postVerifyAsync, uniqueOnly(), onFail = { ErrorHandler.handleForFragment(it, this@QualaNexSquareWaitPostsFrag) })
    }
}
