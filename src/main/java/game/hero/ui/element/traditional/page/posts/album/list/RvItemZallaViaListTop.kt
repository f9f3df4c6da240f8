/*
 * Renders the header row of an album's post list from ZallaViaListArgs, showing the album icons
 * with the apk count, the title, and the owner's avatar and nick. The list owner attaches a
 * listener to the user area with setUserClick and calls setInfo to fill the row.
 */
package game.hero.ui.element.traditional.page.posts.album.list

import android.content.Context
import android.view.View
import app.common2.AlbumIconBinder
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.databinding.RvItemZallaViaListTopBinding
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.holder.impl.posts.list.album.ZallaViaListArgs

class RvItemZallaViaListTop(context: Context) :
        BaseRvItemConstraintLayout<RvItemZallaViaListTopBinding>(context) {

    private val binding = RvItemZallaViaListTopBinding.inflate(inflater, this)

    override val viewBinding: RvItemZallaViaListTopBinding
        get() = binding

    /**
     * Bound lazily to this view, so the lookup runs on first use, after the layout was inflated at
     * construction.
     */
    private val iconBinding by lazy {
        IncludeCommonAlbumIconBinding.bind(this)
    }

    fun setUserClick(listener: View.OnClickListener?) {
        binding.flowRvItemZallaViaListUser.setClickListener(listener)
    }

    fun setInfo(info: ZallaViaListArgs) {
        // One binder call gets both the included icon views and the apk count text.
        AlbumIconBinder.bindIcons(iconBinding, binding.tvRvItemAlbumIconApkCount,
            info.iconList, info.apkCount)
        binding.tvRvItemZallaViaListTitle.text = info.title

        val avatarUrl = info.user.avatarUrl
        binding.ivRvItemZallaViaListUser.loadUrl(avatarUrl)
        binding.tvRvItemZallaViaListUser.text = info.user.nick
    }
}
