/*
 * Reads the wrapped State's current Int on every call rather than keeping a copy.
 */
package community.apk.ui

import androidx.compose.runtime.State

private class ReadIntStateAlt(private val state: State<Int>) : () -> Int {
    override fun invoke(): Int = state.value
}
