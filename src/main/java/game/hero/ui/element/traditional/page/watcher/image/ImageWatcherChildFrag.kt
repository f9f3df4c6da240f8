/*
 * Shows one image in an image view and saves it to the device gallery. For OSS images, a
 * background cache probe decides whether the original is already stored locally. If it is, the
 * original loads directly and the raw button is hidden. Otherwise the requested level loads, and
 * the raw button fetches the original on tap, with this fragment's own listener hiding or
 * re-enabling the button. Saving first asks for storage permission, then on the IO dispatcher
 * pulls the file through Glide and copies it either into a Pictures subfolder or, from Android Q
 * on, into MediaStore.
 */
package game.hero.ui.element.traditional.page.watcher.image

import com.hjq.permissions.XXPermissions
import android.Manifest
import android.content.ContentValues
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.args
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import game.hero.data.entity.media.ImageLoadLevel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragImageWatcherChildBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ImageWatcherChildFrag : BaseBindingFrag<FragImageWatcherChildBinding>(),
    RequestListener<Drawable> {
    val viewBinding by FragmentViewBindingDelegate(FragImageWatcherChildBinding::class.java, this)
    override val layoutId: Int = R.layout.frag_image_watcher_child
    private val args: ImageWatcherInfo by args()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the image itself closes the watcher through the back-press path.
        viewBinding.pvImageWatcher.setClickAction { handleBackPress() }
        when (val cArgs = args) {
            is ImageWatcherInfo.Oss -> {
                lifecycleScope.launch {
                    // The cache probe blocks on a Glide future, so it runs off the main thread,
                    // and the view updates below resume on the lifecycle scope.
                    val hasRawCache = withContext(Dispatchers.Default) {
                        isRawCached(cArgs.info)
                    }
                    // The button shows only when the original still has to be fetched.
                    viewBinding.btnImageWatcherRaw.isVisible = !hasRawCache
                    if (hasRawCache) {
                        viewBinding.pvImageWatcher.loadUrl(cArgs.info.urlForLevel(ImageLoadLevel.Raw))
                    } else {
                        LogUtils.d("startload", cArgs.info)
                        // This listener only logs, and returning false lets Glide still deliver
                        // the result or error to the view.
                        viewBinding.pvImageWatcher.loadOssImage(
                            cArgs.info,
                            cArgs.level, builderBlock = {
                                listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable?>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        LogUtils.d("onLoadFailed", e)
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable?>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        LogUtils.d("onResourceReady")
                                        return false
                                    }

                                })
                            }
                        )
                    }
                }
            }

            is ImageWatcherInfo.Url -> {
                viewBinding.pvImageWatcher.loadUrl(cArgs.url)
                // URL images have no separate original, so the raw button is hidden.
                viewBinding.btnImageWatcherRaw.isVisible = false
            }
        }
        viewBinding.btnImageWatcherRaw.setClickAction {
            when (val cArgs = args) {
                is ImageWatcherInfo.Oss -> {
                    // Using the current drawable as placeholder keeps the lower-level image on
                    // screen while the original loads, and this fragment's onResourceReady and
                    // onLoadFailed then drive the button.
                    viewBinding.pvImageWatcher.loadUrl(
                        cArgs.info.urlForLevel(ImageLoadLevel.Raw),
                        builderBlock = {
                            placeholder(viewBinding.pvImageWatcher.drawable)
                                .listener(this@ImageWatcherChildFrag)
                        },
                    )
                }

                else -> {
                }
            }
            // Blocking clicks stops repeated raw requests while one is in flight, and onLoadFailed
            // turns them back on so the user can retry.
            viewBinding.btnImageWatcherRaw.isClickable = false
        }
        viewBinding.btnImageWatcherSave.setClickAction {
            saveToAlbum()
        }
    }

    private fun saveToAlbum() {
        // Only WRITE_EXTERNAL_STORAGE is requested, and if it is not fully granted nothing is
        // saved and no message appears.
        XXPermissions.with(requireContext())
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { _, allGranted ->
                if (allGranted) {
                    // saveImageFile blocks on a Glide future, so it must not run on the main
                    // thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        saveImageFile()
                    }
                }
            }
    }

    private fun saveImageFile() {
        // Builds a download-to-file request for the raw level of an OSS image, or for the plain
        // URL otherwise.
        val future = Glide.with(this)
            .asFile()
            .run {
                when (val cArgs = args) {
                    is ImageWatcherInfo.Oss -> {
                        this.load(cArgs.info.urlForLevel(ImageLoadLevel.Raw))
                    }

                    is ImageWatcherInfo.Url -> {
                        this.load(cArgs.url)
                    }
                }
            }
            .submit()
        // Blocks until Glide has the file; this runs on Dispatchers.IO from saveToAlbum. A failed
        // load yields null and takes the same path as a missing file.
        val file = runCatching { future.get() }.getOrNull()
        if (file == null || !file.exists()) {
            ToastUtils.showShort(R.string.string_watcher_img_save_faile)
            return
        }

        val timestamp = System.currentTimeMillis()
        // Prefixing the millisecond time keeps names distinct, e.g. a time of 123456 and a cached
        // file named abc gives 123456.abc.
        val fileName = "$timestamp.${file.name}"
        // Below Android Q the file is copied straight into a public Pictures subfolder through the
        // File API, which relies on the storage permission granted earlier.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val picturesDir =
                File(PathUtils.getExternalPicturesPath(), "Game6B")
            picturesDir.mkdirs()
            val fileNew = File(picturesDir, fileName)
            // overwrite = true makes a name clash replace the existing file instead of throwing.
            file.copyTo(fileNew, overwrite = true)
            if (fileNew.exists()) {
                ToastUtils.showShort(
                    R.string.string_watcher_img_save_success2,
                    fileNew.absolutePath
                )
            } else {
                ToastUtils.showShort(R.string.string_watcher_img_save_faile)
            }
            return
        }
        val values = ContentValues().apply {
            // On Q the relative path is left unset, so MediaStore chooses where the entry goes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}${File.separator}Game6B"
                )
            }
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // MediaStore date columns are in seconds, so the millisecond timestamp is divided by
            // 1000.
            put(MediaStore.Images.Media.DATE_ADDED, timestamp / 1000)
            put(MediaStore.Images.Media.DATE_MODIFIED, timestamp / 1000)
        }
        // If the fragment is detached or the insert returns no URI, the method returns without
        // showing a toast.
        val resolver = context?.contentResolver ?: return
        val imageUri = resolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ) ?: return
        // Both streams are closed by use, even if copying throws.
        resolver.openOutputStream(imageUri)?.use { out ->
            file.inputStream().use { input ->
                input.copyTo(out)
            }
        }
        ToastUtils.showShort(R.string.string_watcher_img_save_success1)
    }

    // Looks up the original image in Glide's cache only, without loading it
    private fun isRawCached(
        ossImageInfo: OssImageInfo
    ): Boolean {
        // onlyRetrieveFromCache makes the request fail instead of downloading when the original is
        // not cached, so a successful get() means a cache hit.
        val future = Glide.with(this)
            .asFile()
            .load(ossImageInfo.urlForLevel(ImageLoadLevel.Raw))
            .onlyRetrieveFromCache(true)
            .submit()
        return runCatching {
            future.get()
        }.isSuccess
    }

    /**
     * Only the raw request started by the button uses this listener, so once the original is shown
     * the button is hidden.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        viewBinding.btnImageWatcherRaw.isVisible = false
        return false
    }

    /**
     * Re-enables the raw button after the original fails to load, so the user can tap it again.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        viewBinding.btnImageWatcherRaw.isClickable = true
        return false
    }

    override fun invalidate() {
    }
}
