package divider2

import divider.Divider
import divider.Grid

/**
 * 过滤条件
 */
interface DividerFilter {
    /**
     * Decides per divider whether it is drawn; returning false hides that divider.
     */
    fun isDividerVisible(grid: Grid, divider: Divider): Boolean
}
