/*
 * Inline error row for staggered lists, inheriting every behavior of RvItemStatusError unchanged.
 */
package game.hero.ui.element.traditional.rv.status.staggered

import android.content.Context
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusError

class RvItemStatusErrorStaggered(context: Context) : RvItemStatusError(context)
