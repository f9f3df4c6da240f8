/*
 * Abstract model layer over RvItemEpoxyBase that adds no members of its own.
 */
package game.hero.ui.element.traditional.rv.status.normal

import android.view.View

abstract class RvItemStatusBase<T : View> : RvItemEpoxyBase<T>()
