/*
 * Stacks page content from the top-left in a column that fills the whole screen.
 */
package ud

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FullScreenPage(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
  // The caller's modifier is chained after fillMaxSize, so its padding or background applies
  // inside the full-screen bounds.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .then(modifier),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Runs in ColumnScope, so children can use weight and align.
    content()
  }
}
