/*
 * A search home row for one album. setInfo shows a stack of app icons with a count through the
 * shared AlbumIconBinder, then the title, the description and a formatted download count. Clicks
 * are taken only by the background view, not by the whole row.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import android.view.View
import index.model.IndexAlbumInfo
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.databinding.RvItemSearchHomeAlbumBinding
import game.hero.ui.element.traditional.ext.setClickListener
import app.common2.AlbumIconBinder

class RvItemSearchHomeAlbum(context: Context): BaseRvItemConstraintLayout<RvItemSearchHomeAlbumBinding>(context) {

    private val binding = RvItemSearchHomeAlbumBinding.inflate(inflater, this)

    /**
     * The included album-icon layout is bound lazily from this root view. This happens on first
     * use, after the main layout has already been inflated into this view.
     */
    private val albumIconBinding by lazy { IncludeCommonAlbumIconBinding.bind(this) }

    override val viewBinding: RvItemSearchHomeAlbumBinding
        get() = binding

    fun setClick(listener: View.OnClickListener?){
        // Only the background view gets the listener, so taps register on it rather than on the
        // container itself.
        binding.bgRvItemSearchHomeAlbum.setClickListener(listener)
    }

    fun setInfo(info: IndexAlbumInfo){

        // apk count
        AlbumIconBinder.bindIcons(
            albumIconBinding,
            binding.tvRvItemSearchHomeCyriRaCount,
            info.apkList.map { it.iconUrl },
            info.apkCount,
        )

        // title
        binding.tvRvItemSearchHomeAlbumTitle.text = info.title

        // desc
        binding.tvRvItemSearchHomeAlbumDesc.text = info.desc

        // dload Count
        binding.tvRvItemSearchHomeAlbumDload.text = StringUtils.getString(R.string.string_search_home_album_dload_format, info.dloadCount)

    }

}
