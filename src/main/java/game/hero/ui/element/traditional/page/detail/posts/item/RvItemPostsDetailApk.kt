/*
 * Shows an APK entry as one row of a post's detail list, with its icon, label, size and version.
 * setInfo fills every view from one SimpleApkInfo13. The size and version line is hidden only when
 * neither value has content. A click listener can be attached to the whole row.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

import com.blankj.utilcode.util.StringUtils

import game.hero.data.entity.apk.simple.SimpleApkInfo13
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

import app.device.FileSizeFormatter

@StabilityInferred(0)
class RvItemPostsDetailApk(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailApkBinding>(context) {
    override val viewBinding = RvItemPostsDetailApkBinding.inflate(inflater, this)

    fun setBtnClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setInfo(info: SimpleApkInfo13) {
        viewBinding.ivRvItemPostsDetailApkIcon.loadUrl(info.iconUrl)
        viewBinding.tvRvItemPostsDetailApkLabel.text = info.label

        // The line stays visible if either field is usable. For example, fileSize 0 with
        // versionName "" or "  " gives GONE, and fileSize 2048 with a blank version stays VISIBLE.
        // Both texts below are still set, whether or not the line shows.
        viewBinding.flowRvItemPostsDetailApkInfo.isVisible = info.fileSize > 0 || info.versionName.isNotBlank()
        viewBinding.tvRvItemPostsDetailApkSize.text = FileSizeFormatter.format(info.fileSize)
        // The version is put into the shared version format string resource, not shown as the raw
        // name.
        viewBinding.tvRvItemPostsDetailApkVersion.text = StringUtils.getString(R.string.string_common_version_format, info.versionName)
    }
}
