/*
 * A screen for uploading a patch. The user fills in title, description and package fields, which
 * are bound two ways to the view model's state, and adds zip files picked through the system
 * document picker. Each state change to the zip list redraws an Epoxy list, and the continue
 * button asks the view model to publish. Publish results and zip checks come back as toasts, and a
 * successful publish leaves the screen. Result and event watchers start in onCreate, while view
 * bindings start in onViewCreated and are tied to the view's lifecycle.
 */
package game.hero.ui.element.traditional.page.patch.uload

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragPatchUloadBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.setClickAction
import patch.uload.UloadPatchState
import patch.uload.UloadPatchVM
import app.common2.ErrorHandler
import helper.TextBinder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ui.patch.uload.PatchUloadModel
import ui.patch.uload.PatchUloadTipModel
import com.airbnb.mvrx.Loading

/**
 * 用户上传模组-页面
 */
class UloadPatchFrag : BaseBindingFrag<FragPatchUloadBinding>() {

    private val viewBindingDelegate = FragmentViewBindingDelegate(FragPatchUloadBinding::class.java, this)
    val viewBinding by viewBindingDelegate

    override val layoutId = R.layout.frag_patch_uload

    private val viewModel: UloadPatchVM by fragmentViewModel()

    /**
     * The launcher is registered as a field initializer because AndroidX requires registration
     * before the fragment is created. A null uri means the picker was dismissed, so nothing is
     * added.
     */
    private val zipPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            viewModel.plusZip(uri)
        }
    }

    /**
     * This is left empty because the UI is driven by the flows collected below, not by Mavericks'
     * invalidate callback.
     */
    override fun invalidate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uniqueOnly delivers each publish result once, so a repeated value does not show the
        // toast or leave the screen twice. PatchError failures get specific toasts, and any other
        // error goes to the shared handler.
        viewModel.onAsync(
            UloadPatchState::pubAsync,
            uniqueOnly(),
            onFail = {
                when (it) {
                    is UloadPatchVM.PatchError -> onPubError(it)
                    else -> ErrorHandler.handleForFragment(it, this@UloadPatchFrag)
                }
            },
            onSuccess = {
                ToastUtils.showShort(R.string.string_patch_uload_pub_success)
                handleBackPress()
            }
        )

        // The when has no else branch, so every upload event must map to a string resource shown
        // as a toast.
        val hintRes = viewModel.uploadEvents.map {
            val stringId = when (it) {
                UloadPatchVM.UploadEvent.InvalidZip -> R.string.string_patch_uload_zip_exp_path
                UloadPatchVM.UploadEvent.ValidZip -> R.string.string_patch_uload_zip_exp_encrypted
                UloadPatchVM.UploadEvent.NoEntries -> R.string.string_patch_uload_zip_exp_empty
            }
            stringId
        }
        // This is collected with the fragment as owner because it is set up in onCreate, before
        // any view exists.
        hintRes.onEach { ToastUtils.showShort(it) }.collectIn(this@UloadPatchFrag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = topBarViewBinding.tvCommonTopBarTitle
        title.setText(R.string.string_patch_uload_top_title)

        val uiState = viewModel.stateFlow

        viewBinding.etPatchUloadTitle.bindEditText(uiState.map { it.title }, viewModel::updateTitle)

        viewBinding.etPatchUloadDesc.bindEditText(uiState.map { it.desc }, viewModel::updateDesc)

        viewBinding.etPatchUloadPkg.bindEditText(uiState.map { it.pkgName }, viewModel::updatePkgName)

        viewBinding.btnPatchUloadContinue.setClickAction {
            viewModel.startPub()
        }

        viewBinding.btnPatchUloadSelect.setClickAction {
            pickZipFile()
        }

        // The button is disabled while publishing is Loading, which blocks a second submit.
        // distinctUntilChanged skips writes when the flag has not changed.
        uiState.map { it.pubAsync !is Loading }
            .distinctUntilChanged()
            .onEach {
                viewBinding.btnPatchUloadContinue.isEnabled = it
            }
            .collectIn(viewLifecycleOwner)

        // The whole model list is rebuilt each time the zip list changes. Keying models by md5
        // lets Epoxy match rows across rebuilds, and the delete click removes a zip by the md5
        // stored on its model.
        uiState.map { it.zipList }
            .distinctUntilChanged()
            .onEach { zips ->
                val models = ArrayList<EpoxyModel<*>>()
                for (zip in zips) {
                    models.add(
                        PatchUloadModel()
                            .setMd5(zip.md5)
                            .setTotalSize(zip.totalSize)
                            .setUloadStatus(zip.status)
                            .setDeleteClick { m, _, _, _ ->
                                viewModel.minusZip(m.md5)
                            }
                            .id(zip.md5)
                    )
                }
                // The tip row is added after all zip rows and has a fixed id, so it stays last
                // even when the list is empty.
                PatchUloadTipModel()
                    .id("tip")
                    .addTo(models)
                viewBinding.rvPatchUload.setModels(models)
            }.collectIn(viewLifecycleOwner)
    }

    private fun EditText.bindEditText(
        textFlow: Flow<String>,
        onChange: (String) -> Unit
    ) {
        TextBinder.bindEditTextNotBlock(this, null, false, null, textFlow, onChange)
    }

    private fun pickZipFile() {
        // The MIME filter limits the picker to zip documents.
        zipPicker.launch(arrayOf("application/zip"))
    }

    /**
     * Each validation error maps to a toast. For example, BlankName shows the title hint text,
     * asking for the missing field.
     */
    private fun onPubError(error: UloadPatchVM.PatchError) {
        val stringId = when (error) {
            UloadPatchVM.PatchError.BlankName -> R.string.string_patch_uload_title_hint
            UloadPatchVM.PatchError.BlankCode -> R.string.string_patch_uload_pkg_hint
            UloadPatchVM.PatchError.NotReady -> R.string.string_patch_uload_zip_uload_working
            UloadPatchVM.PatchError.NoZips -> R.string.string_patch_uload_zip_empty
        }
        ToastUtils.showShort(stringId)
    }
}
