/*
 * Shows one album as a card: a cover image, a three-column grid of app icons ending in a count
 * tile, the title, an optional author row and a time label. setInfo is the single entry point, and
 * it fills each part from an IndexAlbumInfo. init sets up the grid's spacing and the card's
 * elevation once. Taps on the icon and count tiles call performClick on the card, so the listener
 * given to setClick handles taps on the whole card.
 */
package game.hero.ui.element.traditional.page.home.index.album

import android.content.Context
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemCardView
import game.hero.ui.element.traditional.databinding.RvItemIndexAlbumBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setRatio
import game.hero.ui.element.traditional.rv.common.CountItemModel
import game.hero.ui.element.traditional.rv.common.IconItemModel
import index.model.IndexAlbumInfo
import app.common2.TimeFormatter
import kotlin.math.max
import kotlin.math.min

class RvItemIndexAlbum(context: Context) :
    BaseRvItemCardView<RvItemIndexAlbumBinding>(context) {
    override val viewBinding: RvItemIndexAlbumBinding = RvItemIndexAlbumBinding.inflate(inflater, this)

    init {
        // Five icons plus the count tile make at most six cells, which is two full rows of three.
        viewBinding.rvIndexAlbumIcon.layoutManager = GridLayoutManager(context, 3)
        // Adds space dividers between the grid cells, using the divider library's builder.
        context.dividerBuilder().asSpace().size(24, 3).build().addTo(viewBinding.rvIndexAlbumIcon)
        config(
            elevation = context.resources.getDimension(R.dimen.dimen_common_elevation_level3),
        )
    }

    // At most five icons, followed by a tile showing the total count
    private fun setApkIcons(iconList: List<String>, count: Int) {
        val models = mutableListOf<com.airbnb.epoxy.EpoxyModel<*>>()
        // Icon models are keyed by their index, and the count tile uses the string id "count", so
        // the ids never collide.
        iconList.take(5).forEachIndexed { index, iconUrl ->
            models += IconItemModel()
                .id(index)
                .info(iconUrl)
                .click { performClick() }
        }
        // The count tile is added even when the icon list is empty. It shows the total count
        // passed in, which can be larger than the number of icons shown.
        CountItemModel()
            .id("count")
            .info(count)
            .click { performClick() }.addTo(models)
        viewBinding.rvIndexAlbumIcon.setModels(models)
    }

    private fun setAuthor(author: SimpleUserInfo?) {
        // Visibility is set before the early return, so a recycled card hides a previous author
        // when this album has none, and shows the row again when it has one.
        viewBinding.flowIndexAlbumAuthor.isGone = author == null
        if (author == null) {
            return
        }
        viewBinding.ivIndexAlbumAuthorAvatar.loadUrl(author.avatarUrl)
        viewBinding.tvIndexAlbumAuthorNick.text = author.nick
    }

    private fun setCover(cover: OssImageInfo?) {
        // Visibility is set here for the same reason as the author row, so a recycled card never
        // keeps a stale cover.
        viewBinding.ivIndexAlbumCover.isGone = cover == null
        if (cover == null) {
            return
        }
        // Cover height is capped at 1.5 times its width
        val height = min(cover.height, (cover.width * 1.5F).toInt())
        // A 400x1000 cover gets a height of min(1000, 600) = 600 and a 400:600 ratio. A 400x300
        // cover keeps 400:300.
        viewBinding.ivIndexAlbumCover.setRatio(cover.width, height)
        // The image is loaded once, after the resized view has been laid out
        viewBinding.ivIndexAlbumCover.addOnLayoutChangeListener(object :
            OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so later layout passes do not reload the
                // image. Each setCover call adds a fresh listener.
                v.removeOnLayoutChangeListener(this)
                viewBinding.ivIndexAlbumCover.loadOssImage(
                    cover,
                    ImageLoadLevel.Level4
                )
            }
        })
    }

    fun setClick(clickListener: OnClickListener?) {
        setClickListener(clickListener)
    }

    fun setInfo(info: IndexAlbumInfo) {
        setCover(info.coverInfo)
        setApkIcons(info.apkList.map { it.iconUrl },info.apkCount)
        viewBinding.tvIndexAlbumTitle.text = info.title
        setAuthor(info.authorInfo)
        // Picks the label by which time is later: if createTime is 100 and updateTime is 200, it
        // uses the update format with 200. Equal times use the create format. Both branches format
        // the later of the two times.
        val createTimeStr = if (info.createTime >= info.updateTime) {
            StringUtils.getString(
                R.string.string_index_album_create_time_format,
                TimeFormatter.formatTime(max(info.createTime, info.updateTime))
            )
        } else {
            StringUtils.getString(
                R.string.string_index_album_update_time_format,
                TimeFormatter.formatTime(max(info.createTime, info.updateTime))
            )
        }
        viewBinding.tvIndexAlbumTime.text = createTimeStr
    }
}
