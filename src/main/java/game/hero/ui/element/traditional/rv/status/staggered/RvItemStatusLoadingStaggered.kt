/*
 * Inline loading row for staggered lists, inheriting all behavior from RvItemStatusLoading
 * unchanged.
 */
package game.hero.ui.element.traditional.rv.status.staggered

import android.content.Context
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusLoading

class RvItemStatusLoadingStaggered(context: Context) : RvItemStatusLoading(context)
