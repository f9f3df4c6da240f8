/*
 * Draws a category group row with a title, an all button and a nested horizontal list of apk
 * models. setModels fills or empties the nested list, and setMoreClick shows the button only when
 * a listener is given.
 */
package game.hero.ui.element.traditional.page.home.store.recommend

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCalraLixGroupBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemCalraLixGroup(context: Context) :
    BaseRvItemConstraintLayout<RvItemCalraLixGroupBinding>(context) {

    override val viewBinding: RvItemCalraLixGroupBinding =
        RvItemCalraLixGroupBinding.inflate(inflater, this)

    /**
     * Must be set before a click handler reads it, or access throws.
     */
    lateinit var categoryId: String

    fun setModels(list: List<EpoxyModel<*>>?) {
        viewBinding.rvRvItemCalraLix.let {
            // A null list clears the nested list instead of leaving the models from a previous
            // binding of this view.
            list?.also { inner ->
                it.setModels(inner)
            } ?: it.clear()
        }
    }

    fun setMoreClick(listener: View.OnClickListener?) {
        viewBinding.btnRvItemCalraLixAll.run {
            // A null listener hides the button, so a group with no more-action shows none.
            visibility = if (listener == null) View.GONE else View.VISIBLE
            setClickListener(listener)
        }
    }

    fun setTitle(info: String) {
        viewBinding.tvRvItemCalraLixTitle.text = info
    }
}
