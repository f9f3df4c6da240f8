/*
 * Abstract layer over RvItemStaggeredEpoxyBase that adds no members of its own.
 */
package game.hero.ui.element.traditional.rv.status.staggered

import android.view.View

abstract class RvItemStatusStaggeredBase<T : View> : RvItemStaggeredEpoxyBase<T>()
