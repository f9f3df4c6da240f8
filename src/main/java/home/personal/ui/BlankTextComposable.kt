/*
 * Composable function object that always returns an empty string when invoked.
 */
package home.personal.ui

import androidx.compose.runtime.Composable

object BlankTextComposable : @Composable () -> String {
    @Composable
    override fun invoke(): String {
        return ""
    }

}
