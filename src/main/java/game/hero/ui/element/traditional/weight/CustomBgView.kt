package game.hero.ui.element.traditional.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import game.hero.ui.element.traditional.R

/**
 * View that draws a filled background with its own radius for each corner. corner_size sets all
 * four corners; corner_size_top/bottom/left/right set the two corners of one side; the
 * corner_size_top_left-style attributes set a single corner. The more specific value wins.
 */
class CustomBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()

    private val rect = RectF()

    /**
     * Top-left, top-right, bottom-right and bottom-left, each as an x/y pair.
     */
    private val radii = FloatArray(8)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomBgView)
        paint.color = ta.getColor(R.styleable.CustomBgView_bg_color, Color.TRANSPARENT)
        val all = ta.getDimension(R.styleable.CustomBgView_corner_size, 0f)
        val top = ta.getDimension(R.styleable.CustomBgView_corner_size_top, -1f)
        val bottom = ta.getDimension(R.styleable.CustomBgView_corner_size_bottom, -1f)
        val left = ta.getDimension(R.styleable.CustomBgView_corner_size_left, -1f)
        val right = ta.getDimension(R.styleable.CustomBgView_corner_size_right, -1f)
        fun corner(index: Int, side1: Float, side2: Float): Float {
            val own = ta.getDimension(index, -1f)
            return when {
                own >= 0f -> own
                side1 >= 0f -> side1
                side2 >= 0f -> side2
                else -> all
            }
        }
        val topLeft = corner(R.styleable.CustomBgView_corner_size_top_left, top, left)
        val topRight = corner(R.styleable.CustomBgView_corner_size_top_right, top, right)
        val bottomRight = corner(R.styleable.CustomBgView_corner_size_bottom_right, bottom, right)
        val bottomLeft = corner(R.styleable.CustomBgView_corner_size_bottom_left, bottom, left)
        ta.recycle()
        floatArrayOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, r ->
            radii[i * 2] = r
            radii[i * 2 + 1] = r
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
