/*
 * Abstract model base that extends FullSpanEpoxyModel and adds no members.
 */
package game.hero.ui.element.traditional.rv.status.staggered

import android.view.View
import app.epoxy.layout.FullSpanEpoxyModel

abstract class RvItemStaggeredEpoxyBase<T : View> : FullSpanEpoxyModel<T>()
