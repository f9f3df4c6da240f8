/*
 * Checks the thresholds and truncation of CountFormatter: plain below 1000, k from 1000 and w from
 * 10000, with up to two decimals and trailing zeros dropped, as in 1000 giving 1k.
 */
package app.common2

import org.junit.Assert.assertEquals
import org.junit.Test

class CountFormatterTest {

    @Test
    fun countsBelowAThousandStayAsTheyAre_largerOnesUseKAndW() {
        assertEquals("999", CountFormatter.formatCount(999))
        assertEquals("1k", CountFormatter.formatCount(1000))
        assertEquals("1.5k", CountFormatter.formatCount(1500))
        // 10000 and up switch to w before k is considered, and the fraction is cut, not rounded.
        assertEquals("1.23w", CountFormatter.formatCount(12399))
        assertEquals("15w", CountFormatter.formatCount(150000))
        assertEquals("1.2w", CountFormatter.formatCompact(12345, maxDecimalSize = 1))
    }
}
