package game.hero.ui.element.traditional.weight

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import game.hero.ui.element.traditional.R

/**
 * ConstraintLayout that scrolls as its scrolling child does: a child marked with
 * app:layout_scrollChild="true" answers canScrollVertically/Horizontally for the whole layout, so
 * a parent (a refresh layout, a popup) asks the list inside rather than this fixed container.
 */
class ScrollConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    class LayoutParams : ConstraintLayout.LayoutParams {
        var scrollChild = false

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val ta = c.obtainStyledAttributes(attrs, R.styleable.ScrollConstraintLayout)
            scrollChild = ta.getBoolean(R.styleable.ScrollConstraintLayout_layout_scrollChild, false)
            ta.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ConstraintLayout.LayoutParams =
        LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): ConstraintLayout.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    private fun scrollChildren() = (0 until childCount).map { getChildAt(it) }
        .filter { (it.layoutParams as? LayoutParams)?.scrollChild == true }

    override fun canScrollVertically(direction: Int): Boolean =
        scrollChildren().any { it.canScrollVertically(direction) } || super.canScrollVertically(direction)

    override fun canScrollHorizontally(direction: Int): Boolean =
        scrollChildren().any { it.canScrollHorizontally(direction) } || super.canScrollHorizontally(direction)
}
