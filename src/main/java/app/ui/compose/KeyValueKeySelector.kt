/*
 * A singleton function object that returns the key of a KeyValue and ignores its value.
 */
package app.ui.compose

import game.hero.data.entity.common.KeyValue

object KeyValueKeySelector : (@ParameterName(name = "item") KeyValue) -> Any? {
    override fun invoke(item: KeyValue): Any? {
        return item.key
    }
}
