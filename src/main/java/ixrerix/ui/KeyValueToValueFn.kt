/*
 * Function object that returns the key of a KeyValue as Any.
 */
package ixrerix.ui

import game.hero.data.entity.common.KeyValue

object KeyValueToValueFn : (KeyValue) -> Any {
    override fun invoke(it: KeyValue): Any = it.key
}
