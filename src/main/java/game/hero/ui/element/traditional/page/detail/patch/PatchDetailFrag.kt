/*
 * Shows a patch's details and drives its install, with the view model's state setting the button
 * text and changes of its install status starting each step. Pressing the button calls startPatch.
 * A Downloading status makes getPermission ask for storage write permission below Android 10; from
 * Android 10 on, it checks the folder grants built by getPermissionUriList and opens the folder
 * picker for the first unreadable one. Each folder the picker returns is persisted and re-checked
 * by checkPermission, which sets the next status. An Installing status runs startInstall, which
 * copies every extracted patch file into shared storage and then sets the status to Failed.
 */
package game.hero.ui.element.traditional.page.detail.patch

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import app.common2.TimeFormatter
import app.device.FileSizeFormatter
import app.download.TaskState.OrderedState.OrderedStateSort0
import app.download.TaskState.OrderedState.OrderedStateSort1
import app.download.TaskState.OrderedState.OrderedStateSort2
import app.download.TaskState.OrderedState.OrderedStateSort3
import app.download.TaskState.OrderedState.OrderedStateSort4
import app.download.TaskState.OrderedState.OrderedStateSort5
import app.download.TaskState.OrderedState.OrderedStateSort6
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragPatchDetailBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.holder.impl.detail.patch.PatchDetailArgs
import app.patch2.PatchDetailUS
import app.patch2.PatchDetailUS.DloadInfo
import app.patch2.PatchDetailUS.InstallStatus
import app.patch2.PatchDetailVM
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.hjq.permissions.XXPermissions

class PatchDetailFrag : BaseBindingFrag<FragPatchDetailBinding>() {

    val viewBinding: FragPatchDetailBinding by
        FragmentViewBindingDelegate(FragPatchDetailBinding::class.java, this)

    override val layoutId: Int = R.layout.frag_patch_detail

    private val viewModel: PatchDetailVM by fragmentViewModel()

    private val args: PatchDetailArgs by args()

    /**
     * Runs on each state change. The button is shown only when hasInstall is set and is disabled
     * only in the Failed status.
     */
    override fun invalidate() = withState(viewModel) { state ->
        viewBinding.btnPatchDetailContinue.isVisible = state.hasInstall
        viewBinding.btnPatchDetailContinue.isEnabled = state.installStatus != InstallStatus.Failed
        // minBy in updateButtonFromInfos throws on an empty collection, so the empty case is
        // handled here with the plain continue text.
        if (state.dloadInfoMap.keys.isEmpty()) {
            viewBinding.btnPatchDetailContinue.setText(R.string.string_patch_detail_continue)
        } else {
            updateButtonFromInfos(state.dloadInfoMap.values)
        }
        // Runs after the download text, so every status except Idle overrides that text.
        updateButtonState(state.installStatus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only Downloading and Installing trigger work here. Downloading starts the permission
        // step and Installing starts the copy; the other statuses only affect the button text in
        // invalidate.
        viewModel.onEach(PatchDetailUS::installStatus, deliveryMode = uniqueOnly()) { status ->
            when (status) {
                InstallStatus.Pending -> {
                }

                InstallStatus.Downloading -> {
                    getPermission()
                }

                InstallStatus.Installing -> {
                    startInstall()
                }

                InstallStatus.Success -> {
                }

                InstallStatus.Failed -> {
                }

                InstallStatus.Idle -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below comes from the fragment arguments, so it is set once per view and not
        // in invalidate.
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_patch_detail_title)
        viewBinding.tvPatchDetailTitle.text = args.patchInfo.title
        viewBinding.tvPatchDetailDesc.text = args.patchInfo.desc
        // The description view is hidden when the text is null or blank.
        viewBinding.tvPatchDetailDesc.isGone = args.patchInfo.desc.isNullOrBlank()
        val time = TimeFormatter.formatTime(args.patchInfo.createTime)
        viewBinding.tvPatchDetailTime.text = StringUtils.getString(R.string.string_patch_detail_time_format, time)
        // The shown size is the sum of all zip sizes, and the count is the number of zips in
        // zipList.
        val size = FileSizeFormatter.format(args.patchInfo.zipList.sumOf { it.size })
        viewBinding.tvPatchDetailSize.text = StringUtils.getString(R.string.string_patch_detail_size_format, size)
        viewBinding.tvPatchDetailCount.text =
            StringUtils.getString(R.string.string_patch_detail_count_format, args.patchInfo.zipList.size)
        viewBinding.btnPatchDetailContinue.setClickAction {
            viewModel.startPatch()
        }
    }

    /**
     * Registered as a field initialiser so the launcher exists before the fragment starts, as the
     * Activity Result API requires. A null result (picker cancelled) changes nothing.
     */
    private val treeLauncher = registerForActivityResult(AccessAppDataDir) { uri ->
        if (uri == null) return@registerForActivityResult
        // Persisting the read and write grant keeps access to the chosen folder after the app
        // restarts. checkPermission then re-reads every required folder and sets the resulting
        // status.
        Utils.getApp().contentResolver.takePersistableUriPermission(
            uri, (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
        checkPermission()
    }

    /**
     * True only when the tree can be opened and reported readable; a null DocumentFile counts as
     * unreadable.
     */
    private fun Uri.isReadableTreeUri(): Boolean {
        val targetDoc = DocumentFile.fromTreeUri(requireContext().applicationContext, this)
        return targetDoc?.canRead() == true
    }

    /**
     * No required folders gives Success. All readable gives Installing. Otherwise the status is
     * Downloading and the next unreadable folder is requested right away.
     */
    private fun checkPermission() {
        lifecycleScope.launch(Dispatchers.IO) {
            val uriList = getPermissionUriList()
            val status = if (uriList.isNullOrEmpty()) {
                InstallStatus.Success
            } else {
                val readable = uriList.all { it.isReadableTreeUri() }
                if (readable) InstallStatus.Installing
                else InstallStatus.Downloading
            }
            viewModel.updateStatus(status)
            if (status == InstallStatus.Downloading) getPermission()
        }
    }

    /**
     * Copies each patch archive's extracted files into place, one entry after another on the
     * caller's thread.
     */
    private fun copyEntries(patchFiles: Map<File, Set<File>>) {
        patchFiles.entries.forEach {
            copyToExternalStorage(it)
        }
        patchFiles.entries.flatMap { entry ->
            val parentPath = entry.key.absolutePath
            val rootPath = parentPath.substring(0, parentPath.lastIndexOf('.'))
            entry.value.map {
                it.absolutePath.removePrefix(rootPath).removePrefix("/")
            }
        }
    }

    /**
     * The key is an archive file and its extracted files sit under the archive path without its
     * extension. For example, /c/p1.zip gives /c/p1, and /c/p1/Android/data/com.a/files/f.dat
     * becomes the relative path Android/data/com.a/files/f.dat.
     */
    private fun copyToExternalStorage(entry: Map.Entry<File, Set<File>>) {
        val parentPath = entry.key.absolutePath
        val rootPath = parentPath.substring(0, parentPath.lastIndexOf('.'))
        entry.value.forEach { file ->
            val absolutePath = file.absolutePath
            copyPatchFile(file, absolutePath.removePrefix(rootPath).removePrefix("/"))
        }
    }

    private fun copyPatchFile(file: File, relativePath: String) {
        // Below Android 10 the whole relative path is rebuilt under the external storage root with
        // plain File calls.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val parts = relativePath.split("/") // 拆成 List=[xxx,xx,x,x]
            val dst = File(PathUtils.getExternalStoragePath())
            copyToFileTree(file, dst, parts)
        } else {
            // From Android 10 on, the path is split at the end of the last occurrence of the
            // package name. For example, with pkgName com.a, Android/data/com.a/files/f.dat gives
            // the tree Android/data/com.a and the rest [files, f.dat], which is walked inside that
            // granted tree.
            val patchRootPath = args.patchInfo.pkgName
            val rootPath = relativePath.substring(0, relativePath.lastIndexOf(patchRootPath) + patchRootPath.length)
            // Gives up on this file without an error when no DocumentFile tree can be made for the
            // root.
            val rootDocumentTree =
                buildTreeUri(rootPath)?.let { DocumentFile.fromTreeUri(Utils.getApp(), it) } ?: return
            val modList = relativePath.removePrefix(rootPath).removePrefix("/").split("/")
            copyToDocumentTree(rootDocumentTree, modList, file)
        }
    }

    /**
     * Walks one path segment per call. When only one segment is left and it equals the source
     * file's name, the file is written here; any other segment descends one level.
     */
    private fun copyToDocumentTree(
        root: DocumentFile,
        parts: List<String>,
        anchorDir: File,
    ) {
        if (parts.isEmpty()) return
        val dir = parts.first()
        // For [files, f.dat], the first call descends into files and the second call finds f.dat
        // as the single matching segment.
        val single = dir == anchorDir.name && parts.size == 1
        if (single) {
            copyFile(root, anchorLocation = anchorDir)
        } else {
            copyIntoSubdirectory(root, parts.drop(1), dir, anchorDir)
        }
    }

    private fun copyIntoSubdirectory(
        root: DocumentFile,
        parts: List<String>,
        dir: String,
        anchorDir: File,
    ) {
        // This segment is not created as a folder. The walk continues with the remaining segments
        // in every existing child of the current folder.
        if (dir == "_apkssr_") {
            root.listFiles().forEach { obj ->
                copyToDocumentTree(obj, parts, anchorDir)
            }
            return
        }
        // An existing folder is reused; when creation fails, this branch is dropped silently.
        val file = root.findFile(dir) ?: root.createDirectory(dir) ?: return
        copyToDocumentTree(file, parts, anchorDir)
    }

    /**
     * Same walk as copyToDocumentTree but over java.io.File, where root is the source file and
     * location is the current destination folder. A missing folder is not created until the final
     * copy.
     */
    private fun copyToFileTree(
        root: File,
        location: File,
        parts: List<String>,
    ) {
        if (parts.isEmpty()) return
        val dir = parts.first()
        val single = dir == root.name && parts.size == 1
        if (single) {
            copyRecursivelyWithParents(root, File(location, dir))
        } else if (dir == "_apkssr_") {
            // listFiles returns null for a missing or unreadable location, in which case nothing
            // is copied for this branch.
            location.listFiles()?.forEach { obj ->
                copyToFileTree(root, obj, parts.drop(1))
            }
        } else {
            copyToFileTree(root, File(location, dir), parts.drop(1))
        }
    }

    /**
     * The first argument is the downloaded byte sum over all infos and the second is the total
     * size of all zips. For example, 3 MB of 10 MB formats as those two sizes.
     */
    private fun formatProgress(infoList: Collection<DloadInfo>, format: Int): String {
        return StringUtils.getString(
            format,
            FileSizeFormatter.format(infoList.sumOf { it.curSize }),
            FileSizeFormatter.format(args.patchInfo.zipList.sumOf { it.size })
        )
    }

    private fun updateButtonFromInfos(infos: Collection<DloadInfo>) {
        // The info whose status has the lowest sort value decides the text for the whole patch.
        infos.minBy { it.status.sort }.status.apply {
            val finalText = when (this) {
                OrderedStateSort0, OrderedStateSort1 -> {
                    formatProgress(infos, R.string.string_patch_detail_btn_format_dloading)
                }

                OrderedStateSort3 -> {
                    formatProgress(infos, R.string.string_patch_detail_btn_format_dload_fail)
                }

                // These two states leave the button text as it was.
                OrderedStateSort2, OrderedStateSort6 -> {
                    null
                }

                OrderedStateSort4 -> {
                    StringUtils.getString(R.string.string_patch_detail_btn_extract)
                }

                OrderedStateSort5 -> {
                    StringUtils.getString(R.string.string_patch_detail_btn_extract_fail)
                }
            }
            if (finalText != null) {
                viewBinding.btnPatchDetailContinue.text = finalText
            }
        }
    }

    /**
     * Maps each install status to the button text resource. Idle keeps the text set earlier in
     * invalidate.
     */
    private fun updateButtonState(status: InstallStatus) {
        val finalText = when (status) {
            InstallStatus.Pending -> {
                R.string.string_patch_detail_btn_install_fail
            }

            InstallStatus.Downloading -> {
                R.string.string_patch_detail_btn_permissioning
            }

            InstallStatus.Installing -> {
                R.string.string_patch_detail_btn_installing
            }

            InstallStatus.Success -> {
                R.string.string_patch_detail_btn_permission_no
            }

            InstallStatus.Failed -> {
                R.string.string_patch_detail_success
            }

            InstallStatus.Idle -> null
        }
        if (finalText != null) {
            viewBinding.btnPatchDetailContinue.setText(finalText)
        }
    }

    /**
     * Builds a tree URI on the external storage documents provider for the primary volume. The ':'
     * and the path are URL-encoded, so for example Android/data/com.a becomes one encoded document
     * id.
     */
    private fun buildTreeUri(rootPath: String): Uri? {
        return Uri.parse(
            "content://com.android.externalstorage.documents/tree/primary" + EncodeUtils.urlEncode(":$rootPath")
        )
    }

    private fun copyFile(
        root: DocumentFile,
        anchorLocation: File,
    ) {
        val name = anchorLocation.name
        // Reuses a file of the same name or creates one with an empty MIME type. When neither
        // works the copy is skipped.
        val dst = root.findFile(name) ?: root.createFile("", name) ?: return
        anchorLocation.inputStream().use { inputStream ->
            val uri = dst.uri
            // Mode "wt" truncates an existing file, so a shorter source leaves no old bytes
            // behind.
            Utils.getApp().contentResolver.openOutputStream(uri, "wt")?.use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    /**
     * Creates missing parent folders first, because copyTo fails when the target's parent does not
     * exist; overwrite replaces an earlier copy.
     */
    private fun copyRecursivelyWithParents(root: File, location: File) {
        location.parentFile?.mkdirs()
        root.copyTo(location, overwrite = true)
    }

    private fun startInstall() {
        // Runs on the IO dispatcher because every file is copied in one pass; the status is set to
        // Failed only after all entries are processed.
        lifecycleScope.launch(Dispatchers.IO) {
            val us = viewModel.awaitState()
            copyEntries(us.patchFileMap)
            viewModel.updateStatus(InstallStatus.Failed)
        }
    }

    private fun getPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10 a single write permission covers the copy. All granted leads to
            // Installing; otherwise the status becomes Success.
            XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request { _, all ->
                viewModel.updateStatus(if (all) InstallStatus.Installing else InstallStatus.Success)
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val uriList = getPermissionUriList()
                if (uriList.isNullOrEmpty()) {
                    viewModel.updateStatus(InstallStatus.Success)
                } else {
                    // Only the first unreadable folder is requested. After it is granted,
                    // checkPermission asks for the next one.
                    val unreadableUri = uriList.firstOrNull { !it.isReadableTreeUri() }
                    if (unreadableUri == null) {
                        viewModel.updateStatus(InstallStatus.Installing)
                    } else {
                        treeLauncher.launch(unreadableUri)
                    }
                }
            }
        }
    }

    /**
     * Returns the distinct folder tree URIs that the copy needs to write into. It returns null
     * only when some root path produced no URI.
     */
    private suspend fun getPermissionUriList(): List<Uri>? {
        val depth = 3
        val us = viewModel.awaitState()
        val rootPathList =
            us.patchFileMap.entries.flatMap { entry ->
                val parentPath = entry.key.absolutePath
                val rootPath = parentPath.substring(0, parentPath.lastIndexOf('.'))
                entry.value.map {
                    it.absolutePath.removePrefix(rootPath).removePrefix("/")
                }
            }.distinct().map { path ->
                // keep only the first `depth` path segments
                var end = 0
                repeat(depth) {
                    // Each step moves past the next '/'. For Android/data/com.a/files/f.dat the
                    // ends are 8, 13 and 19, and substring(0, 18) keeps Android/data/com.a.
                    end = path.indexOf('/', end) + 1
                }
                path.substring(0, end - 1)
            }.distinct()
        val treeUriList = rootPathList.mapNotNull { rootPath ->
            buildTreeUri(rootPath)
        }
        return if (rootPathList.size == treeUriList.size) treeUriList else null
    }

    private companion object
}
