/*
 * Shows an album in a course detail row. setInfo passes the included album icon views, the count
 * text and the AlbumListItem to AlbumIconBinder, and setClick puts the listener on the background
 * view.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context
import app.album3.AlbumListItem
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.databinding.RvItemCourseDetailAlbumBinding
import game.hero.ui.element.traditional.ext.setClickListener
import app.common2.AlbumIconBinder

class RvItemCourseDetailAlbum(context: Context) : BaseRvItemConstraintLayout<RvItemCourseDetailAlbumBinding>(context) {

    override val viewBinding: RvItemCourseDetailAlbumBinding = RvItemCourseDetailAlbumBinding.inflate(inflater, this)

    /**
     * Binding the included icon layout is deferred until first use and then reused for every later
     * setInfo. It looks up the icon views inside this already inflated row.
     */
    private val iconBindingLazy = lazy { IncludeCommonAlbumIconBinding.bind(this) }
    private val iconViewBinding: IncludeCommonAlbumIconBinding get() = iconBindingLazy.value

    fun setClick(listener: OnClickListener?) {
        viewBinding.bgRvItemCourseDetailAlbum.setClickListener(listener)
    }

    fun setInfo(info: AlbumListItem) {
        AlbumIconBinder.bind(
            iconViewBinding,
            viewBinding.tvRvItemCourseDetailAlbumCount,
            info
        )
    }

}
