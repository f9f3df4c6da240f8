package game.hero.ui.element.traditional.rv.status.normal

import android.view.View
import com.airbnb.epoxy.EpoxyModel

/**
 * Subclasses EpoxyModel for this package's models.
 */
abstract class RvItemEpoxyBase<T : View> : EpoxyModel<T>()
