/*
 * A RecyclerView row view that shows one IndexItemApk: its cover image, label, a dot-joined line
 * of area name and tags, description and publish time. The binding is inflated into this layout
 * when the view is built. setInfo rewrites every field on each call, so a recycled row shows no
 * leftovers. setClick passes its listener to the shared setClickListener extension.
 */
package game.hero.ui.element.traditional.page.home.index.newest

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.StringUtils
import app.common2.AreaResources
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemIndexNewestBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickListener
import index.model.IndexItemApk
import org.joda.time.DateTime

class RvItemIndexNewest(context: Context) : BaseRvItemConstraintLayout<RvItemIndexNewestBinding>(context) {
    private val binding = RvItemIndexNewestBinding.inflate(inflater, this)
    override val viewBinding: RvItemIndexNewestBinding
        get() = binding

    /**
     * Lazy, so the separator string is read once, on the first setInfo call, and reused for every
     * later row.
     */
    private val dotStr by lazy { StringUtils.getString(R.string.string_common_dot) }

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setInfo(info: IndexItemApk) {
        viewBinding.ivRvItemIndexNewest.loadOssImage(info.coverImage, ImageLoadLevel.Level3)
        viewBinding.tvRvItemIndexNewestLabel.text = info.label
        // The area name comes first and is added only when area is non-null and getFullName
        // resolves it. Tags follow in their order. For example, area name X with tags A and B
        // gives X, dot, A, dot, B. With neither, the text is empty.
        val tagList = mutableListOf<String>()
        info.area?.let {
            AreaResources.getFullName(it)?.let { name ->
                tagList.add(name)
            };
        }
        info.tagList.forEach {
            tagList.add(it.value);
        }
        viewBinding.tvRvItemIndexNewestInfo.text = tagList.joinToString(dotStr)
        viewBinding.tvRvItemIndexNewestDesc.text = info.desc
        // A pubTime of 0 means no publish time, and a fixed string is shown in its place.
        if (info.pubTime == 0L) {
            viewBinding.tvRvItemIndexNewestTime.setText(R.string.string_index_newest_time_none)
        } else {
            val now = DateTime.now()
            // Joda's DateTime(long) reads pubTime as epoch milliseconds in the default time zone.
            val pt = DateTime(info.pubTime)
            // The format string is chosen by comparing the years of pt and now: format2 (no year)
            // when they match, format1 otherwise.
            viewBinding.tvRvItemIndexNewestTime.text = pt.toString(
                StringUtils.getString(if (pt.year == now.year) R.string.string_index_newest_time_format2 else R.string.string_index_newest_time_format1)
            )
        }

    }
}
