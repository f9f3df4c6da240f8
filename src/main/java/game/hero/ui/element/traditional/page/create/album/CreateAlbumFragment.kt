/*
 * Runs the screen for creating or editing an album, chosen by whether args.albumId is null. View
 * model state is the single source of truth. onCreate subscribes to hasEdit, the event flow and
 * the save and load Async results. onViewCreated binds the title, description, cover and APK list
 * from stateFlow to views, and sends edits, cover picks, retries, removals and drag moves back to
 * the view model. A back-press callback follows state.hasEdit and replaces a plain back with the
 * exit dialog; a successful save turns it off and finishes the activity.
 */
package game.hero.ui.element.traditional.page.create.album

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.epoxy.SimpleEpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.uload.UloadStatus
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCreateAlbumBinding
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUri
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.create.album.dialog.CreateCyriRaDialog
import game.hero.ui.element.traditional.page.create.album.dialog.CreateAlbumExitDialog
import game.hero.ui.element.traditional.picker.onFirstResult
import game.hero.ui.holder.impl.create.album.CreateAlbumArgs
import app.album.state.CreateAlbumUS
import app.album.state.CreateAlbumViewModel
import common.EditTextBinder
import app.common2.ErrorHandler
import app.common2.PictureSelectorHelper
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreateAlbumFragment : BaseBindingFrag<FragmentCreateAlbumBinding>() {

    override val layoutId: Int = R.layout.fragment_create_album

    val viewBinding: FragmentCreateAlbumBinding by FragmentViewBindingDelegate(
        FragmentCreateAlbumBinding::class.java,
        this
    )

    internal val viewModel: CreateAlbumViewModel by fragmentViewModel()

    private val args: CreateAlbumArgs by args()

    private val apkDialog by lazy { CreateCyriRaDialog(this@CreateAlbumFragment) }

    /**
     * The exit dialog gets closePage as its callback, so confirming it finishes the host activity.
     */
    private val exitDialog by lazy { CreateAlbumExitDialog(this@CreateAlbumFragment) { closePage() } }

    /**
     * Shared by every non-success uload branch below, which all pass the same translucent black.
     */
    private fun showUloadStatus(str: String, color: Int) {
        viewBinding.tvCreateAlbumUload.setBackgroundColor(color)
        viewBinding.tvCreateAlbumUload.text = str
    }

    internal fun showExitDialog() {
        exitDialog.showPopupWindow()
    }

    internal fun closePage() {
        activity?.finish()
    }

    /**
     * Starts disabled, so back works normally until state reports an edit.
     */
    internal val backCallback by lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        }
    }

    override fun invalidate() {
        // Sets the same flag as the hasEdit subscription in onCreate, so either path leaves it
        // equal to state.hasEdit.
        withState(viewModel) { state ->
            backCallback.isEnabled = state.hasEdit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uniqueOnly() stops an unchanged value from firing again when the subscription restarts.
        viewModel.onEach(CreateAlbumUS::hasEdit, uniqueOnly()) { enabled ->
            backCallback.isEnabled = enabled
        }

        // Collected in the fragment's lifecycleScope rather than the view's, so events are handled
        // from onCreate until the fragment is destroyed.
        viewModel.eventFlow.onEach { event ->
            showCoverToast(event)
        }.launchIn(lifecycleScope)

        // save
        viewModel.onAsync(
            CreateAlbumUS::saveAsync,
            uniqueOnly(),
            onFail = { error ->
                ErrorHandler.handleForFragment(error, this@CreateAlbumFragment, R.string.string_create_album_save_failed)
            },
            onSuccess = {
                ToastUtils.showShort(
                    if (args.albumId == null) R.string.string_create_album_create_success
                    else R.string.string_create_album_update_success
                )
                backCallback.isEnabled = false
                closePage()
            }
        )

        // The callback is registered with the fragment as owner, so it is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)

        // On a load failure the confirm popup keeps its cancel button. Retry calls loadInitData
        // again and cancel closes the page.
        viewModel.onAsync(
            CreateAlbumUS::loadAsync,
            uniqueOnly(),
            onFail = { error ->
                error.printStackTrace()
                val title = StringUtils.getString(R.string.string_create_album_load_failed_title)
                val content = StringUtils.getString(R.string.string_create_album_load_failed)
                val cancelText = StringUtils.getString(R.string.string_common_cancel)
                val retryText = StringUtils.getString(R.string.string_common_retry)
                XPopup.Builder(context)
                    .asConfirm(title, content, cancelText, retryText, { viewModel.loadInitData() }, { closePage() }, false)
                    .show()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen asks the view model
        // to load again.
        viewModel.loadInitData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarViewBinding.tvCommonTopBarTitle.setText(if (args.albumId == null) R.string.string_create_album_title_create else R.string.string_create_album_title_edit)
        // shouldLoad is false while saveAsync is Loading or Success. The button therefore ignores
        // taps during a save and after it succeeds, but accepts them again after a Fail.
        viewModel.onEach(CreateAlbumUS::saveAsync) { save ->
            viewBinding.btnCreateAlbumSave.isClickable = save.shouldLoad
            viewBinding.btnCreateAlbumSave.setText(
                if (save is Loading) R.string.string_create_album_save_busy else R.string.string_create_album_save
            )
        }
        viewBinding.btnCreateAlbumSave.setClickAction {
            viewModel.save()
        }
        viewBinding.btnCreateAlbumSelect.setClickAction {
            // Outside touches don't dismiss the dialog, and the keyboard is neither opened nor
            // followed.
            XPopup.Builder(requireContext()).isDestroyOnDismiss(false).dismissOnTouchOutside(false).autoOpenSoftInput(false).moveUpToKeyboard(false).asCustom(apkDialog).show()
        }
        val stateFlow = viewModel.stateFlow
        EditTextBinder.bind(
            viewBinding.etCreateAlbumTitle, null, false, null,
            stateFlow.map { it.title }, viewModel::setAlbumName
        )
        // distinctUntilChanged redraws the counter only when the length changes. collectIn with
        // viewLifecycleOwner stops collection when the view is destroyed.
        stateFlow.map { it.title.length }.distinctUntilChanged().onEach { count ->
            viewBinding.tvCreateAlbumCountTitle.text = count.toString()
        }.collectIn(viewLifecycleOwner)
        stateFlow.map { it.coverInfo }.distinctUntilChanged().onEach { cover ->
            viewBinding.btnCreateAlbumCoverMinus.visibility = if (cover != null) View.VISIBLE else View.GONE
            if (cover is CreateImageInfo.LocalImg) {
                viewBinding.ivCreateAlbumCover.loadUri(cover.info.uri)
            } else if (cover is CreateImageInfo.RemoteImg) {
                viewBinding.ivCreateAlbumCover.loadOssImage(cover.info, ImageLoadLevel.Level2)
            } else if (cover == null) {
                viewBinding.ivCreateAlbumCover.setImageResource(R.drawable.ic_create_album_none_cover)
            }
            // The uload overlay applies only to local images; a remote or missing cover always
            // hides it.
            if (cover is CreateImageInfo.LocalImg) {
                val status = cover.info.status
                viewBinding.tvCreateAlbumUload.visibility =
                    if (status !is UloadStatus.Success) View.VISIBLE else View.GONE
                // Tapping the overlay retries, so it is clickable only in the Fail state.
                viewBinding.tvCreateAlbumUload.isClickable = status is UloadStatus.Fail
                // Working and Paused show progress as a whole percent; for example, progress 0.37
                // becomes 37.0 and "%.0f%%" prints "37%". Every branch uses black at alpha 153 of
                // 255.
                when (status) {
                    is UloadStatus.Fail -> showUloadStatus(
                        StringUtils.getString(R.string.string_common_image_uload_fail),
                        Color.argb(153, 0, 0, 0)
                    )

                    is UloadStatus.Success -> Unit

                    is UloadStatus.Working, is UloadStatus.Paused -> showUloadStatus(
                        "%.0f%%".format(status.progress * 100),
                        Color.argb(153, 0, 0, 0)
                    )

                    // Unknown has no progress value, so it shows a fixed "0%".
                    UloadStatus.Unknown -> showUloadStatus("0%", Color.argb(153, 0, 0, 0))

                    else -> Unit
                }
            } else {
                viewBinding.tvCreateAlbumUload.visibility = View.GONE
            }
        }.collectIn(viewLifecycleOwner)
        viewBinding.ivCreateAlbumCover.setClickAction {
            // Allows a single image, returned directly without a confirm step; the first result
            // goes to MediaSelectedHandler.
            PictureSelectorHelper.createFromFragment(this, false)
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .onFirstResult(MediaSelectedHandler(this))
        }
        // The retry and remove handlers each hold the view model, not the fragment.
        viewBinding.tvCreateAlbumUload.setClickAction(RetryImageFunction(viewModel))
        viewBinding.btnCreateAlbumCoverMinus.setClickAction(MinusImgReference(viewModel))
        EditTextBinder.bind(
            viewBinding.etCreateAlbumDesc, null, false, null,
            stateFlow.map { it.desc }, UpdateDescReference(viewModel)
        )
        stateFlow.map { it.desc.length }.distinctUntilChanged().onEach { count ->
            viewBinding.tvCreateAlbumCountDesc.text = count.toString()
        }.collectIn(viewLifecycleOwner)
        // A new controller is made for each view, so it never outlives the RecyclerView it is
        // attached to.
        val controller = SimpleEpoxyController()
        // Keep the APK list in sync while the view is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED. On each resume a fresh
            // distinctUntilChanged chain emits the current list, so the models are rebuilt after
            // returning to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.map { it.apkList }.distinctUntilChanged().collect { list ->
                    controller.setModels(ApkModelBuilder(this@CreateAlbumFragment).build(list))
                }
            }
        }
        viewBinding.rvCreateCyriRa.setController(controller)
        // Drag to reorder the APK items
        EpoxyTouchHelper.initDragging(controller)
            .withRecyclerView(viewBinding.rvCreateCyriRa)
            .forVerticalList()
            .withTarget(RvItemCreateAlbumSelectApkModel_::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<RvItemCreateAlbumSelectApkModel_>() {
                // Clears the highlight set in onDragStarted by resetting the background to
                // transparent.
                override fun onDragReleased(model: RvItemCreateAlbumSelectApkModel_?, itemView: View?) {
                    itemView?.setBackgroundColor(0)
                }

                override fun onDragStarted(model: RvItemCreateAlbumSelectApkModel_?, itemView: View?, adapterPosition: Int) {
                    itemView?.setBackgroundColor(ColorUtils.getColor(R.color.color20000000))
                }

                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: RvItemCreateAlbumSelectApkModel_?,
                    itemView: View?
                ) {
                    viewModel.swapApps(fromPosition, toPosition)
                }
            })
    }

    companion object {
        /**
         * Gives code in the same module the fragment's view model; this form takes the fragment as
         * an argument, and the extension below uses the receiver instead.
         */
        internal fun viewModelOf(fragment: CreateAlbumFragment): CreateAlbumViewModel = fragment.viewModel
    }
}

internal fun CreateAlbumFragment.viewModelOf(): CreateAlbumViewModel = viewModel
