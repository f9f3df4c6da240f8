/*
 * Shows an album card: the title text and a nested recycler that displays the app models built by
 * the fragment. Taps on the card background open the album, while each nested app has its own
 * click handling.
 */
package game.hero.ui.element.traditional.page.home.index.type.rv

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemIndexTypeContentBinding
import game.hero.ui.element.traditional.ext.setClickListener
import index.model.IndexAlbumInfo

class RvItemIndexTypeContent(context: Context) :
    BaseRvItemConstraintLayout<RvItemIndexTypeContentBinding>(context) {

    private val binding = RvItemIndexTypeContentBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        viewBinding.bgRvItemIndexTypeContent.setClickListener(listener)
    }

    fun setInfo(info: IndexAlbumInfo) {
        viewBinding.tvRvItemIndexTypeContentTitle.text = info.title
    }

    fun setModelList(info: List<EpoxyModel<*>>) {
        // The models given here replace what the inner recycler showed before, so a rebind shows
        // only this album's apps.
        viewBinding.rvRvItemIndexTypeContent.setModels(info)
    }

    override val viewBinding: RvItemIndexTypeContentBinding
        get() = binding
}
