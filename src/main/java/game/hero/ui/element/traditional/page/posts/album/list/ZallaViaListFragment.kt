/*
 * Shows a paged list of album posts under a header row built from the fragment's arguments, and
 * lets the user write a new post with picked images in a popup dialog. buildRecycleModels turns
 * the view model's paging data into a header model, one model per loaded item and a trailing
 * paging status row. The companion-object handlers open a user page, an image viewer or a post
 * detail. onCreate subscribes to the view model's effects, which show toasts and sometimes reopen
 * the dialog, and to the async create and like states. One lazily built dialog is shared by the
 * create button, the delayed reopen and the image picker.
 */
package game.hero.ui.element.traditional.page.posts.album.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import zallavia.ZallaViaListUS
import zallavia.ZallaViaListVM
import zallavia.ContentState
import album.ZallaViaListItem
import ralvavia.RvItemZallaViaListModel
import ralvavia.RvItemZallaViaListTopModel
import app.common2.ErrorHandler
import app.common2.PictureSelectorHelper
import com.luck.picture.lib.config.SelectModeConfig
import app.nav.ImageWatcherNavigator
import app.nav.WelteTecNavigator
import app.nav.PostsDetailNavigator
import app.paging.PagingData
import app.ui.urlclick.UrlClickViewModel
import apk.status.click.UrlClickUseCase
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentZallaViaListBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.toUri
import game.hero.ui.element.traditional.page.posts.create.album.ZallaViaCreateDialog
import game.hero.ui.element.traditional.picker.onSingleResult
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import game.hero.ui.holder.impl.posts.list.album.ZallaViaListArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

class ZallaViaListFragment : BasePagingFragment<FragmentZallaViaListBinding, ZallaViaListVM, ZallaViaListUS, ZallaViaListItem>() {

    override val layoutId: Int = R.layout.fragment_album_posts_list

    override val viewModel: ZallaViaListVM by fragmentViewModel()

    /**
     * Bound through the delegate with this fragment as owner; onViewCreated uses it to reach the
     * create button.
     */
    protected val viewBinding: FragmentZallaViaListBinding by FragmentViewBindingDelegate(FragmentZallaViaListBinding::class.java, this)

    private val args: ZallaViaListArgs by args()

    private val urlClickVM: UrlClickViewModel by fragmentViewModel()

    /**
     * Built on first use inside buildRecycleModels, and requireContext makes that valid only while
     * the fragment is attached.
     */
    private val albumHelper: UrlClickUseCase by lazy {
        UrlClickUseCase(
            requireContext(),
            this@ZallaViaListFragment,
            this@ZallaViaListFragment,
            urlClickVM
        )
    }

    /**
     * One instance for the fragment's lifetime, so typed text and added images stay between
     * openings until reset() runs after a successful create. The dialog gets selectImage for
     * picking and a submit lambda that forwards content and images to createPosts.
     */
    private val createDialog: ZallaViaCreateDialog by lazy {
        ZallaViaCreateDialog(
            this,
            ::selectImage,
            { content, imageList ->
                viewModel.createPosts(content, imageList)
            }
        )
    }

    /**
     * Runs in lifecycleScope, so the 1000 ms wait and the reopen are dropped if the fragment is
     * destroyed first. Unlike the create button, this path does not set autoOpenSoftInput or
     * moveUpToKeyboard.
     */
    private fun delayShowDialog() {
        lifecycleScope.launch {
            delay(1000)
            XPopup.Builder(context).asCustom(createDialog).show()
        }
    }

    /**
     * Uses multiple-selection mode capped at the count the dialog passes in, with the camera
     * hidden. The result lambda takes one media value, converts it with toUri and adds it to the
     * dialog, and skips it when toUri gives null.
     */
    private fun selectImage(maxSelectNum: Int) {
        PictureSelectorHelper
            .createFromFragment(this, true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDirectReturnSingle(false)
            .isDisplayCamera(false)
            .setMaxSelectNum(maxSelectNum)
            .onSingleResult { media ->
                media.toUri()?.let(createDialog::addImage)
            }
    }

    override fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: ZallaViaListUS, pagingData: PagingData<ZallaViaListItem>) {
        // Uses the fixed id "top" and is built from args rather than paging data, so the header is
        // added even when no items are loaded.
        RvItemZallaViaListTopModel()
            .setModelId("top")
            .setInfo(args)
            .setUserClick(::onTopUserClick)
            .addTo(resultList)
        // Adds one model per loaded item, keyed by item.id, with its content passed through
        // buildLinkedText. A like click sends the model's own info to toggleLike.
        pagingData.list.forEach { item ->
            resultList += RvItemZallaViaListModel()
                .setModelId(item.id)
                .setInfo(item)
                .setContent((albumHelper.buildLinkedText(item.content)))
                .setUserClick(::onItemUserClick)
                .setLikeClick { model, parentView, clickedView, position ->
                    viewModel.toggleLike(model.getInfo())
                }
                .setImageClick(::onItemImageClick)
                .setClick(::onItemDetailClick)
        }
        // Appended last, after every item, so the paging status row sits at the bottom.
        resultList.buildNormalPagingStatus(
            pagingData,
            viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Error and Loading only show a toast. Empty and ContentNotEnough also reopen the dialog
        // after the delay, and ContentNotEnough formats needCount into its message. The collection
        // is launched in onCreate on lifecycleScope, so it follows the fragment's lifecycle, not
        // the view's.
        viewModel
            .observeEffects()
            .onEach { state ->
                when (state) {
                    ContentState.Error -> {
                        ToastUtils.showShort(R.string.string_common_upload_image_failed)
                    }

                    ContentState.Loading -> {
                        ToastUtils.showShort(R.string.string_album_post_list_create_busy)
                    }

                    ContentState.Empty -> {
                        ToastUtils.showShort(R.string.string_common_contains_ban_url)
                        delayShowDialog()
                    }

                    is ContentState.ContentNotEnough -> {
                        ToastUtils.showShort(
                            StringUtils.getString(
                                R.string.string_posts_reply_min_text_tip,
                                state.needCount
                            )
                        )
                        delayShowDialog()
                    }
                }
            }
            .launchIn(lifecycleScope)

        // With uniqueOnly, the handlers react once per distinct value. On success the new item is
        // added to the list and the dialog is cleared. On failure the error is handled with the
        // create-failed message as default.
        viewModel.onAsync(
            ZallaViaListUS::createState,
            uniqueOnly(),
            onFail = {
                ErrorHandler.handleForFragment(it, this@ZallaViaListFragment, R.string.string_album_post_list_create_failed)
            },
            onSuccess = { item ->
                ToastUtils.showShort(R.string.string_album_post_list_create_success)
                viewModel.addItem(item)
                createDialog.reset()
            }
        )

        // There is no success handler. On failure, the id is read from the current changeLikeState
        // and passed to toggleLikeState, and nothing more happens when that id is null.
        viewModel.onAsync(
            ZallaViaListUS::changeLikeState,
            uniqueOnly(),
            onFail = { ex ->
                ErrorHandler.handleForFragment(ex, this@ZallaViaListFragment)
                val id = withState(viewModel) { it.changeLikeState() }
                if (id != null) {
                    viewModel.toggleLikeState(id)
                }
            }
        )

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_album_post_list_title)
        rvViewBinding.rvCommon.setBackgroundResource(R.color.colorFFFFFFFF)
        // Opens the same shared dialog as the delayed reopen, but here the soft keyboard opens and
        // the popup moves above it.
        viewBinding.bgZallaViaListCreate.setClickAction {
            XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .asCustom(createDialog)
                .show()
        }

    }

    /**
     * These handlers do not use fragment state, so they are passed as function references to the
     * Epoxy models.
     */
    companion object {

        private fun onTopUserClick(
            model: RvItemZallaViaListTopModel,
            parentView: RvItemZallaViaListTop,
            clickedView: View,
            position: Int
        ) {
            val user = model.getInfo().user
            WelteTecNavigator.open(user.userId)
        }

        private fun onItemUserClick(
            model: RvItemZallaViaListModel,
            parentView: RvItemZallaViaList,
            clickedView: View,
            position: Int
        ) {
            WelteTecNavigator.open(model.getInfo().userInfo.userId)
        }

        private fun onItemImageClick(
            model: RvItemZallaViaListModel,
            parentView: RvItemZallaViaList,
            clickedView: View,
            position: Int
        ) {
            val data = model.getInfo()
            // Opens the viewer at index 0 only when the post has images; a tap on a post without
            // images does nothing.
            if (data.imageList.isNotEmpty()) {
                ImageWatcherNavigator.openImages(0, data.imageList, ImageLoadLevel.Level4)
            }
        }

        private fun onItemDetailClick(
            model: RvItemZallaViaListModel,
            parentView: RvItemZallaViaList,
            clickedView: View,
            position: Int
        ) {
            // Opens the detail page with Normal args carrying just the item's id.
            PostsDetailNavigator.open(
                PostsDetailArgs.Normal(
                    model.getInfo().id
                )
            )
        }
    }
}
