/*
 * A FlexboxLayoutManager that changes only how foreign layout params are converted; both
 * constructors pass their arguments straight to the parent.
 */
package game.hero.ui.element.traditional.rv

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

@StabilityInferred(parameters = 0)
open class SafeFlexboxLayoutManager : FlexboxLayoutManager {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Every incoming params object is wrapped in flexbox LayoutParams, so the result is never null
     * despite the nullable return type.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams? {
        return com.google.android.flexbox.FlexboxLayoutManager.LayoutParams(lp)
    }
}
