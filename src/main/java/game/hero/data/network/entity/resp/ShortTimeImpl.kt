/*
 * Runtime ShortTime qualifier instance: it equals any ShortTime and always hashes to 0, so
 * instances are interchangeable.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.ShortTime

class ShortTimeImpl : ShortTime {
  override fun equals(other: Any?): Boolean {
    return other is ShortTime
  }

  override fun hashCode(): Int {
    return 0
  }

  override fun toString(): String {
    return "@game.hero.data.network.adapter.ShortTime()"
  }

  override fun annotationType(): Class<out Annotation?> {
    return ShortTime::class.java
  }
}
