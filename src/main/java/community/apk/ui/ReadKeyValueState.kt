/*
 * Returns whatever KeyValue the Compose State holds when it is invoked.
 */
package community.apk.ui

import androidx.compose.runtime.State
import game.hero.data.entity.common.KeyValue

private class ReadKeyValueState(private val state: State<KeyValue>) : () -> KeyValue {
    override fun invoke(): KeyValue = state.value
}
