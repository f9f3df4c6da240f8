/*
 * Shows a paged list of square items for the single topic passed in the fragment arguments. Search
 * words typed in the parent fragment's find view model are forwarded to this topic's view model,
 * whose paging data SquareEpoxyController turns into list models. Tapping an item opens the post
 * detail page. The create button opens a publish menu whose short and long post choices launch
 * post creation, and returning from it reloads the list.
 */
package game.hero.ui.element.traditional.page.home.square.tag

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.parentFragmentViewModel
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.square.SquareItem
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragMeltaVexBinding
import game.hero.ui.element.traditional.databinding.IncludeSquareCreateBtnBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import sj.UserInfoVM
import find.HomeSquareFindState
import find.HomeSquareFindVM
import game.hero.ui.holder.impl.square.tag.MeltaVexArgs
import app.meltavex.MeltaVexUS as MeltaVexState
import app.meltavex.MeltaVexViewModel as MeltaVexVM
import app.nav.PostsDetailNavigator
import app.nav.UloadPatchNavigator
import app.paging.PagingData
import app.square.epoxy.PublishMoreDialogHelper
import app.square.epoxy.SquareEpoxyController

/**
 * 广场, 话题器
 */
class MeltaVexFrag: BasePagingFragment<FragMeltaVexBinding, MeltaVexVM, MeltaVexState, SquareItem>() {
    override val layoutId: Int = R.layout.frag_square_tag
    private val args: MeltaVexArgs by args()
    // One view model per topic, keyed by the topic key
    override val viewModel: MeltaVexVM by activityViewModel(keyFactory = { args.topic.key })
    private val inputViewModel: HomeSquareFindVM by parentFragmentViewModel()

    private val viewBinding: FragMeltaVexBinding by FragmentViewBindingDelegate(FragMeltaVexBinding::class.java, this)
    private val createBinding: IncludeSquareCreateBtnBinding by FragmentViewBindingDelegate(IncludeSquareCreateBtnBinding::class.java, this)
    private val controller: PublishMoreDialogHelper by lazy {
        // Built lazily, so userVM, which is declared further down, is ready by the first use; the
        // function references send the menu choices to the launch methods below.
        PublishMoreDialogHelper(this, userVM, ::toPubShort, ::toPubLong, ::toUploadApk, UloadPatchNavigator::open)
    }
    override fun getTopBarBackView(): View? = null
    override fun getPageName(): String = "广场-话题"

    override fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: MeltaVexState, pagingData: PagingData<SquareItem>) {
        listController.addSquareModels(resultList, pagingData)
    }

    private val userVM: UserInfoVM by activityViewModel()
    /**
     * Lazy because it needs viewModel, and the click callback wraps each tapped item as a normal
     * post-detail target.
     */
    private val listController: SquareEpoxyController by lazy {
        SquareEpoxyController(viewModel, SquareEpoxyController.BottomType.LikeCountType) {
            PostsDetailNavigator.open(PostsDetailArgs.Normal(it))
        }
    }
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * activity result API requires; any returned result triggers a refresh, whatever it holds.
     */
    private val publishLauncher = registerForActivityResult(CreatePostsContract) {
        viewModel.refresh()
    }

    private fun toPubLong() {
        // The long form is marked as a course post, and the short form below is not.
        publishLauncher.launch(CreatePostsArgs.None(isCourse = true, topicList = buildTopics()))
    }
    private fun toPubShort() {
        publishLauncher.launch(CreatePostsArgs.None(isCourse = false, topicList = buildTopics()))
    }
    private fun toUploadApk() {
    }

    private fun buildTopics(): List<KeyValue> {
        // The current topic is preset on the new post only when canCreate is true; with canCreate
        // false the post starts with an empty topic list.
        return if (args.canCreate) {
            listOf(args.topic)
        } else {
            emptyList()
        }
    }

    private val pagingEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uniqueOnly() skips repeats of the same searchWords value, so only an actual change of
        // the text starts a new search.
        inputViewModel.onEach(HomeSquareFindState::searchWords, uniqueOnly()) {
            viewModel.search(it)
        }

        // The tracker may be null, and in that case no topic parameter is recorded.
        pageTracker?.withParams { trackParam ->
            trackParam.put("topic", args.topic.value)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done here rather than in onCreate because the RecyclerView only exists once the view has
        // been created.
        listController.setupRecyclerView(rvViewBinding.rvCommon)
        createBinding.btnSquareCreate.setClickAction {
            controller.showPublishMore()
        }
    }
}
