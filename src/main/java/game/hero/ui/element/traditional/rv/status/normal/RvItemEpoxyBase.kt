package game.hero.ui.element.traditional.rv.status.normal

import android.view.View
import com.airbnb.epoxy.o_2

/**
 * Subclasses o_2 for this package's models.
 */
abstract class RvItemEpoxyBase<T : View> : o_2<T>()
