/*
 * Shows an album as one row of a post's detail list. The row inflates its own layout into itself.
 * It hands the album data to AlbumIconBinder, together with the shared album-icon views and this
 * layout's count text view. A click listener can be attached to the whole row.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import app.common2.AlbumIconBinder

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailAlbumBinding
import game.hero.ui.element.traditional.ext.setClickListener

import app.album3.AlbumListItem

@StabilityInferred(0)
class RvItemPostsDetailAlbum(context: Context) :
    BaseRvItemConstraintLayout<RvItemPostsDetailAlbumBinding>(context) {
    /**
     * The binding's layout is inflated straight into this row, so the row is also the root view
     * for the icon binding below.
     */
    override val viewBinding =
        RvItemPostsDetailAlbumBinding.inflate(inflater, this)
    /**
     * The icon binding is looked up from this row's own view tree, and only on the first setInfo,
     * after the layout above has been inflated.
     */
    private val iconViewBinding by lazy {
        IncludeCommonAlbumIconBinding.bind(this)
    }

    fun setBtnClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setInfo(info: AlbumListItem) {
        AlbumIconBinder.bind(iconViewBinding, viewBinding.tvAlbumIconAlbumCount, info)
    }

}
