/*
 * Shows the square's recommended feed: notices on top, then linear posts, then a paging status
 * row, in an Epoxy list. Rendering is gated on the parent fragment's topic load. While it loads,
 * the whole list is a loading model. On failure it is an error model that retries `loadTopicList`.
 * Only on success is this fragment's own state rendered. Search words from the parent drive
 * `viewModel.search`, and posts published through the create button refresh the feed when they
 * return an id.
 */
package game.hero.ui.element.traditional.page.home.square.recommend

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import app.common2.ErrorHandler
import game.hero.data.entity.square.SquareItem
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment1
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragDaldaTorBinding
import game.hero.ui.element.traditional.databinding.IncludeSquareCreateBtnBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.createStaggeredFullErrorModel
import game.hero.ui.element.traditional.ext.createStaggeredFullLoadingModel
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.element.traditional.page.home.square.item.SquareLinearModel
import game.hero.ui.element.traditional.page.home.square.item.SquareNoticeModel
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import app.nav.IxreRixNavigator
import app.nav.NormalWebNavigator
import app.nav.PostsDetailNavigator
import app.nav.UloadPatchNavigator
import app.paging.PagingData
import app.square.epoxy.PublishMoreDialogHelper
import find.HomeSquareFindState
import find.HomeSquareFindVM
import app.square2.SquareTarget
import daldator.DaldaTorUS
import daldator.DaldaTorViewModel
import sj.UserInfoVM

class DaldaTorFrag : BasePagingFragment1<FragDaldaTorBinding, DaldaTorViewModel, DaldaTorUS, SquareItem>() {
    override val layoutId: Int = R.layout.frag_square_recommend

    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    override val viewModel: DaldaTorViewModel by activityViewModel()
    /**
     * Scoped to the parent fragment; it supplies both the topic load state and the search words.
     */
    private val findViewModel: HomeSquareFindVM by parentFragmentViewModel()
    private val userVM: UserInfoVM by activityViewModel()

    private val viewBinding: FragDaldaTorBinding by FragmentViewBindingDelegate(FragDaldaTorBinding::class.java, this)
    private val createBinding: IncludeSquareCreateBtnBinding by FragmentViewBindingDelegate(IncludeSquareCreateBtnBinding::class.java, this)


    private fun toUploadApk() {
    }

    private fun toPubShort() {
        // `isCourse = false` marks the short form; `toPubLong` passes `true` for the long form.
        createPostsLauncher.launch(CreatePostsArgs.None(isCourse = false, emptyList()))
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the activity result API requires. A null id means nothing was published, so the feed is
     * left as is.
     */
    private val createPostsLauncher = registerForActivityResult(CreatePostsContract) { postsId ->
        if (postsId != null) {
            viewModel.refresh()
        }
    }

    private fun toPubLong() {
        createPostsLauncher.launch(CreatePostsArgs.None(isCourse = true, emptyList()))
    }

    /**
     * Built lazily, on the first tap of the create button, so it never runs before the fragment
     * and its view models are set up.
     */
    private val publishMoreHelper: PublishMoreDialogHelper by lazy {
        PublishMoreDialogHelper(
            this,
            userVM,
            ::toPubShort,
            ::toPubLong,
            ::toUploadApk,
            UloadPatchNavigator::open)
    }

    override fun CoroutineScope.observeState() {
        // Dropping repeats stops unrelated changes in the find state from re-rendering the list.
        val topFlow = findViewModel.stateFlow.map { it.loadTopAsync }.distinctUntilChanged()
        // Re-runs whenever either flow emits, so a change in posts state is drawn only while the
        // top load is `Success`.
        combine(topFlow, viewModel.stateFlow) { top, postsState ->
            when (top) {
                is Loading -> listOf(createStaggeredFullLoadingModel()).also {
                    rvViewBinding.rvCommon.setModels(it)
                }
                is Success -> {
                    renderState(postsState)
                }
                is Fail -> listOf(
                    createStaggeredFullErrorModel(top.error, findViewModel::loadTopicList)
                ).also {
                    rvViewBinding.rvCommon.setModels(it)
                }
                else -> Unit
            }
        }.launchIn(this)
    }

    override fun isBackgroundEnabled(): Boolean = true

    private val pageName: String =
        "广场-推荐"

    override fun getPageName(): String {
        return pageName
    }

    override fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: DaldaTorUS, pagingData: PagingData<SquareItem>) {
        // 公告
        uiState.noticeList.forEach {
            resultList.add(
                SquareNoticeModel().setKey(it.content)
                    .setNotice(it)
                    .setClick { model, _, _, _ ->
                        val target = model.notice.target
                        when (target) {
                            is SquareTarget.ApkTarget -> IxreRixNavigator.openDetail(target.apkId)
                            is SquareTarget.PostsTarget -> PostsDetailNavigator.open(
                                PostsDetailArgs.Normal(target.postsId)
                            )
                            SquareTarget.EmptyTarget -> Unit
                            is SquareTarget.WebTarget -> NormalWebNavigator.openUrl("", target.url)
                            is SquareTarget.ChatGroupTarget -> {

                            }
                            else -> {
                                // no handle
                            }
                        }

                    }
            )
        }

        // Only `Linear` items are shown; any other `SquareItem` subtype in the page is skipped.
        pagingData.list.filterIsInstance<SquareItem.Linear>().forEach {
            resultList.add(
                SquareLinearModel()
                    .id(it.uniqueId)
                    .setInfo(it)
                    .setClickListener { model, _, _, _ ->
                        PostsDetailNavigator.open(PostsDetailArgs.Normal(model.info.postsId))
                    }
                    .setVisibilityChangedListener { model, _, index ->
                        if (index == 2) {
                            val lastId = model.info.squareId
                            viewModel.onScreen(lastId)
                        }

                    }
            )
        }

        // Added last, so the paging status row always sits below the notices and posts.
        resultList.buildNormalPagingStatus(
            pagingData,
            viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in `onCreate` rather than with the view. Failures of `joinGroupAsync` are
        // passed to `ErrorHandler` with this fragment. `uniqueOnly()` keeps the same result from
        // being handled twice.
        viewModel.onAsync(
            DaldaTorUS::joinGroupAsync,
            uniqueOnly(),
            onFail = { ErrorHandler.handleForFragment(it, this@DaldaTorFrag) },
            onSuccess = { }
        )
        // With `uniqueOnly()`, a repeated identical search-word value does not start a second
        // search.
        findViewModel.onEach(HomeSquareFindState::searchWords, uniqueOnly()) {
            viewModel.search(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvViewBinding.rvCommon.run {
            // Clears any padding left from the shared layout and swaps in a vertical linear
            // layout. The 20 dp gap is converted to pixels before it is applied.
            setPadding(0, 0, 0, 0)
            layoutManager = LinearLayoutManager(context)
            setItemSpacingPx(com.blankj.utilcode.util.SizeUtils.dp2px(20.0f))
        }

        // Opens the publish menu, whose short and long options come back through
        // `createPostsLauncher`.
        createBinding.btnSquareCreate.setClickAction {
            publishMoreHelper.showPublishMore()
        }

    }


}
