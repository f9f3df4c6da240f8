/*
 * Copies a response key/value pair into the shared KeyValue type, key to key and value to value.
 */
package app.data.mapper

import app.response.KeyValuePair
import game.hero.data.entity.common.KeyValue

object KeyValueMapper : BaseMapper<KeyValuePair, KeyValue>() {
    override fun map(from: KeyValuePair): KeyValue {
        return KeyValue(
            key = from.key,
            value = from.value
        )
    }
}
