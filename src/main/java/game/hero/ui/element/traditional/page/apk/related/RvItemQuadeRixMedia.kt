/*
 * Shows one media link for an apk: an icon picked from the media id, the media name and its
 * underlined url. Click and long-click listeners go on the url text only, so only the link reacts
 * to a tap or a long press.
 */
package game.hero.ui.element.traditional.page.apk.related

import android.content.Context
import android.graphics.Paint
import android.view.View
import game.hero.data.entity.detail.apk.ApkMediaInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemQuadeRixMediaBinding
import game.hero.ui.element.traditional.ext.setClickListener
import app.common2.SocialIconMapper

/**
 * Apk related info Media.
 * Apk相关信息 媒体。
 */
class RvItemQuadeRixMedia(context: Context) :
    BaseRvItemConstraintLayout<RvItemQuadeRixMediaBinding>(context) {

    /**
     * View binding of this ViewHolder.
     */
    override val viewBinding = RvItemQuadeRixMediaBinding.inflate(inflater, this)

    init {
        // Assigning the flags replaces the paint's whole flag set with only the underline flag,
        // instead of adding the underline to the flags already set.
        viewBinding.tvRvItemQuadeRixMediaUrl.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
    }

    /**
     * Bind a media model.
     * 绑定媒体类型的模型。
     */
    fun setInfo(info: ApkMediaInfo) {
        // The icon resource is looked up from the media id, not from its name or url.
        val iconRes = SocialIconMapper.iconForKey(info.id)
        viewBinding.ivRvItemQuadeRixIcon.setImageResource(iconRes)
        viewBinding.tvRvItemQuadeRixMedia.text = info.name
        viewBinding.tvRvItemQuadeRixMediaUrl.text = info.url
    }

    /**
     * Bind a click listener.
     */
    fun setUrlClick(listener: View.OnClickListener?) {
        // Only the url text gets the click, not the whole row.
        viewBinding.tvRvItemQuadeRixMediaUrl.setClickListener(listener)
    }

    /**
     * Bind a long click listener.
     */
    fun setUrlLongClick(listener: View.OnLongClickListener?) {
        // Only the url text gets the long press, so it can act apart from a normal click.
        viewBinding.tvRvItemQuadeRixMediaUrl.setOnLongClickListener(listener)
    }
}
