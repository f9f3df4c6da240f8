/*
 * Shows replies waiting for review in one pager tab, each with pass and refuse buttons. The
 * controller here only sets up the recycler view, and this fragment builds the row models itself.
 * Pass and refuse send the reply id to the activity-scoped view model, and tapping a row opens the
 * post detail for that reply. A paging-status entry is appended after the rows.
 */
package game.hero.ui.element.traditional.page.manager.verify.square.reply

import app.nav.PostsDetailNavigator
import app.paging.PagingData
import app.square.epoxy.SquareEpoxyController
import app.square3.SquareVerifyReplyInfo
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import game.hero.ui.element.traditional.ext.buildStaggeredPagingStatus
import game.hero.ui.element.traditional.page.home.square.item.SquareVerifyReplyModel
import game.hero.ui.element.traditional.page.manager.verify.square.BaseQualaNexSquareListFrag
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import square.verify.SquareVerifyReplyUS
import square.verify.SquareVerifyReplyVM

class QualaNexSquareReplyFrag :
    BaseQualaNexSquareListFrag<SquareVerifyReplyVM, SquareVerifyReplyUS, SquareVerifyReplyInfo>() {

    override val viewModel: SquareVerifyReplyVM by activityViewModel()

    /**
     * Used only by setupRecyclerView, because buildRecycleModels builds its own models instead of
     * calling the controller.
     */
    private val listController: SquareEpoxyController by lazy {
        SquareEpoxyController(
            viewModel,
            SquareEpoxyController.BottomType.TimeType,
            // Post clicks do nothing on this page
            toPostsDetailBlock = { }
        )
    }

    /**
     * Reads the reply from the clicked model, so it acts on whatever info that model holds at
     * click time.
     */
    private fun onPassClick(model: SquareVerifyReplyModel) {
        viewModel.passReply(model.getInfo().id)
    }

    private fun onFailClick(model: SquareVerifyReplyModel) {
        viewModel.failReply(model.getInfo().id)
    }

    /**
     * Passes the post id, the top reply id and this reply's id, in that order.
     */
    private fun onDetailClick(model: SquareVerifyReplyModel) {
        model.getInfo().apply {
            PostsDetailNavigator.open(PostsDetailArgs.Reply(postsId, topReplyId, id))
        }
    }

    override fun setupRecyclerView(rvView: EpoxyRecyclerView) {
        listController.setupRecyclerView(rvView)
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: SquareVerifyReplyUS,
        pagingData: PagingData<SquareVerifyReplyInfo>
    ) {
        // Creates one model per loaded reply, keyed by uniqueId so that rows stay distinct when
        // the list is updated. The verify buttons are always shown on this page.
        for (info in pagingData.list) {
            resultList.add(
                SquareVerifyReplyModel()
                    .setIdentifier(info.uniqueId)
                    .setInfo(info)
                    .setVerifyBtnVisible(true)
                    .setPassClick { model, parentView, clickView, position ->
                        onPassClick(model)
                    }.setRefuseClick { model, parentView, clickView, position ->
                        onFailClick(model)
                    }.setClick { model, parentView, clickView, position ->
                        onDetailClick(model)
                    }
            )
        }
        // Runs after the loop so the paging status comes after the last reply.
        resultList.buildStaggeredPagingStatus(pagingData, viewModel)
    }
}
