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
import game.hero.ui.element.traditional.ext.loadImageFile
import game.hero.ui.element.traditional.ext.loadImageUrl
import game.hero.ui.element.traditional.ext.observeIn
import game.hero.ui.element.traditional.ext.onSingleClick
import game.hero.ui.element.traditional.ext.setOnSingleClickListener
import game.hero.ui.element.traditional.page.create.album.dialog.CreateCyriRaDialog
import game.hero.ui.element.traditional.page.create.album.dialog.CreateAlbumExitDialog
import game.hero.ui.element.traditional.picker.pickMedia
import game.hero.ui.holder.impl.create.album.CreateAlbumArgs
import app.album.state.CreateAlbumState
import game.hero.ui.holder.impl.create.album.CreateAlbumVM
import helper.EditTextBinder
import app.common2.ErrorHandler
import helper.MediaPickerUtil
import item.CreateAlbumApkItemModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreateAlbumFragment : BaseBindingFrag<FragmentCreateAlbumBinding>() {

    override val layoutRes: Int = R.layout.fragment_create_album

    override val viewBinding: FragmentCreateAlbumBinding by FragmentViewBindingDelegate(
        FragmentCreateAlbumBinding::class.java,
        this
    )

    private val viewModel: CreateAlbumVM by fragmentViewModel()

    private val args: CreateAlbumArgs by args()

    private val apkDialog by lazy { CreateCyriRaDialog(this@CreateAlbumFragment) }

    /**
     * The exit dialog confirms leaving and closes the page through its callback.
     */
    private val exitDialog by lazy { CreateAlbumExitDialog(this@CreateAlbumFragment) { closePage() } }

    private fun showUloadStatus(str: String, color: Int) {
        viewBinding.tvCreateAlbumUload.setBackgroundColor(color)
        viewBinding.tvCreateAlbumUload.text = str
    }

    private fun showExitDialog() {
        exitDialog.q0()
    }

    private val backCallback by lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            backCallback.isEnabled = state.saveEnabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only unique changes are delivered, so the back callback follows saveEnabled without
        // redundant toggles; invalidate applies the same rule on every render.
        viewModel.onEach(CreateAlbumState::saveEnabled, uniqueOnly()) { enabled ->
            backCallback.isEnabled = enabled
        }

        viewModel.messageFlow.onEach { message ->
            ToastUtils.showShort(message)
        }.launchIn(lifecycleScope)

        // save
        viewModel.onAsync(
            CreateAlbumState::save,
            uniqueOnly(),
            onFail = { error ->
                ErrorHandler.showError(error, this@CreateAlbumFragment, R.string.string_create_album_save_failed)
            },
            onSuccess = {
                ToastUtils.u(
                    if (args.albumId == null) R.string.string_create_album_create_success
                    else R.string.string_create_album_update_success
                )
                backCallback.isEnabled = false
                closePage()
            }
        )

        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed; it stays disabled until state reports that saving is enabled.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)

        viewModel.onAsync(
            CreateAlbumState::fetch,
            uniqueOnly(),
            onFail = { error ->
                error.printStackTrace()
                val title = StringUtils.getString(R.string.string_create_album_load_failed_title)
                val content = StringUtils.getString(R.string.string_create_album_load_failed)
                val cancelText = StringUtils.getString(R.string.string_common_cancel)
                val retryText = StringUtils.getString(R.string.string_common_retry)
                v6.a_2.a_3(context)
                    .d(title, content, cancelText, retryText, { viewModel.loadData() }, { closePage() }, false)
                    .O()
            }
        )
    }

    /**
     * Data is reloaded on every resume, so returning from the picker or another screen refreshes
     * the album.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarViewBinding.tvCommonTopBarTitle.setText(if (args.albumId == null) R.string.string_create_album_title_create else R.string.string_create_album_title_edit)
        viewModel.onEach(CreateAlbumState::save) { save ->
            viewBinding.btnCreateAlbumSave.isClickable = save.shouldLoad
            viewBinding.btnCreateAlbumSave.setText(
                if (save is Loading) R.string.string_create_album_save_busy else R.string.string_create_album_save
            )
        }
        viewBinding.btnCreateAlbumSave.setOnSingleClickListener {
            viewModel.save()
        }
        viewBinding.btnCreateAlbumSelect.setOnSingleClickListener {
            v6.a_2.a_3(it.context).u(false).v(false).n(false).m(false).g(apkDialog).O()
        }
        val stateFlow = viewModel.stateFlow
        EditTextBinder.bind(
            viewBinding.etCreateAlbumTitle, null, false, null,
            stateFlow.map { it.title }, viewModel::changeTitleText
        )
        // distinctUntilChanged keeps the counter from being rewritten on state emissions that
        // change other fields.
        stateFlow.map { it.titleCount }.distinctUntilChanged().onEach { count ->
            viewBinding.tvCreateAlbumCountTitle.text = count.toString()
        }.observeIn(viewLifecycleOwner)
        stateFlow.map { it.cover }.distinctUntilChanged().onEach { cover ->
            viewBinding.btnCreateAlbumCoverMinus.visibility = if (cover != null) View.VISIBLE else View.GONE
            // The cover preview loads from a file path for local picks and from a URL for remote
            // images; a null cover falls back to the placeholder drawable.
            if (cover is CreateImageInfo.LocalImg) {
                viewBinding.ivCreateAlbumCover.loadImageFile(cover.image.path)
            } else if (cover is CreateImageInfo.RemoteImg) {
                viewBinding.ivCreateAlbumCover.loadImageUrl(cover.url, ImageLoadLevel.Level2)
            } else if (cover == null) {
                viewBinding.ivCreateAlbumCover.setImageResource(R.drawable.ic_create_album_none_cover)
            }
            if (cover is CreateImageInfo.LocalImg) {
                val status = cover.image.status
                viewBinding.tvCreateAlbumUload.visibility =
                    if (status !is UloadStatus.Success) View.VISIBLE else View.GONE
                // Only a failed upload makes the overlay tappable, so the retry handler bound to
                // it can fire only after a failure.
                viewBinding.tvCreateAlbumUload.isClickable = status is UloadStatus.Fail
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

                    // An unknown status is shown as "0%" so the overlay never appears empty before
                    // progress arrives.
                    UloadStatus.Unknown -> showUloadStatus("0%", Color.argb(153, 0, 0, 0))

                    else -> Unit
                }
            } else {
                // Remote images and a missing cover have no upload in flight, so the overlay stays
                // hidden for them.
                viewBinding.tvCreateAlbumUload.visibility = View.GONE
            }
        }.observeIn(viewLifecycleOwner)
        // The picker is limited to one item, matching the single cover slot.
        viewBinding.ivCreateAlbumCover.onSingleClick {
            MediaPickerUtil.configPicker(this, false)
                .l(1)
                .b(true)
                .isPreviewImage(true)
                .pickMedia { result -> viewModel.changeCover(result) }
        }
        viewBinding.tvCreateAlbumUload.onSingleClick(viewModel::retryImage)
        viewBinding.btnCreateAlbumCoverMinus.onSingleClick(viewModel::callMinusImg)
        EditTextBinder.bind(
            viewBinding.etCreateAlbumDesc, null, false, null,
            stateFlow.map { it.desc }, viewModel::callbackDesc
        )
        stateFlow.map { it.descCount }.distinctUntilChanged().onEach { count ->
            viewBinding.tvCreateAlbumCountDesc.text = count.toString()
        }.observeIn(viewLifecycleOwner)
        // Keep the APK list in sync while the view is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // Models are pushed only while the view is resumed, so list updates stop in the
            // background and the latest list is reapplied on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.map { it.apkModels }.distinctUntilChanged().collect { models ->
                    viewBinding.rvCreateCyriRa.setModels(models)
                }
            }
        }
        // The controller is attached before dragging is set up because the touch helper works on
        // this controller's models.
        val controller = SimpleEpoxyController()
        viewBinding.rvCreateCyriRa.setController(controller)
        // Drag to reorder the APK items
        EpoxyTouchHelper.initDragging(controller)
            .withRecyclerView(viewBinding.rvCreateCyriRa)
            .a()
            .withTarget(CreateAlbumApkItemModel::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<CreateAlbumApkItemModel>() {
                override fun d(model: CreateAlbumApkItemModel?, itemView: View?) {
                    // Clears the highlight that onDragStarted sets once the drag is released.
                    itemView?.setBackgroundColor(0)
                }

                override fun onDragStarted(model: CreateAlbumApkItemModel?, itemView: View?, adapterPosition: Int) {
                    itemView?.setBackgroundColor(ColorUtils.getColor(R.color.color20000000))
                }

                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: CreateAlbumApkItemModel?,
                    itemView: View?
                ) {
                    // Positions are adapter positions; the view model reorders its list, and the
                    // next emitted apkModels keeps the view in step with it.
                    viewModel.moveApk(fromPosition, toPosition)
                }
            })
    }

}
