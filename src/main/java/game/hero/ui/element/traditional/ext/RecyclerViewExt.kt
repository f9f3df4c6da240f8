/*
 * Helpers for EpoxyRecyclerView: one swaps in a SpacingDecorator, and the other pads model lists
 * with holder items. setModelsWithHolders passes lists made only of status items straight to
 * setModels. Any other list gets one holder before it and one after it, built by
 * createHolderModels from the current layout manager, so the layout manager must be set before the
 * call.
 */
package game.hero.ui.element.traditional.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import game.hero.ui.element.traditional.rv.common.HolderModel
import game.hero.ui.element.traditional.rv.common.RvItemStaggeredModel
import game.hero.ui.element.traditional.rv.decoration.SpacingDecorator
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusBase
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusStaggeredBase

// Replaces the spacing decorator kept in a private field of the view via reflection.
fun EpoxyRecyclerView.installSpacingDecorator() {
    // getDeclaredField searches only the exact runtime class and throws NoSuchFieldException if
    // that class does not declare the field.
    val spacingDecoratorField = javaClass.getDeclaredField("spacingDecorator")
    spacingDecoratorField.isAccessible = true
    spacingDecoratorField.set(this, SpacingDecorator())
}

// Lists made only of status items are set as they are; others get a top and a bottom holder.
fun EpoxyRecyclerView.setModelsWithHolders(
    list: List<EpoxyModel<*>>,
    holderHeight: Int? = null,
) {
    // An empty list passes both checks, so it is set without holders.
    val allRvItemStatusBase = list.all { it is RvItemStatusBase }
    val allRvItemStatusStaggeredBase = list.all { it is RvItemStatusStaggeredBase }
    val finalModels = if (allRvItemStatusBase || allRvItemStatusStaggeredBase) {
        list
    } else {
        createHolderModels(this, "top holder", holderHeight) +
            list +
            createHolderModels(this, "bottom holder", holderHeight)
    }
    setModels(finalModels)
}

private fun createHolderModels(
    recyclerView: EpoxyRecyclerView,
    id: String,
    holderHeight: Int?,
): List<EpoxyModel<*>> {
    // A layout manager that is neither linear nor staggered gives no holder, so the list is left
    // unwrapped. The fixed ids keep each holder's identity across updates.
    return listOfNotNull(
        when (recyclerView.layoutManager) {
            is LinearLayoutManager -> HolderModel().id(id).styleBuilder { builder ->
                holderHeight?.let { builder.layoutHeight(it) }
            }
            is StaggeredGridLayoutManager -> RvItemStaggeredModel().id(id).styleBuilder { builder ->
                holderHeight?.let { builder.layoutHeight(it) }
            }
            else -> null
        }
    )
}
