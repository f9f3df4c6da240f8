/*
 * Hand-written StringToInt instance; any StringToInt counts as equal and every instance hashes to
 * 0, matching that equality.
 */
package game.hero.data.network.entity.album.insert

import game.hero.data.network.adapter.StringToInt

class StringToIntAnnotation : StringToInt {
    override fun annotationType() = StringToInt::class.java

    override fun equals(other: Any?) = other is StringToInt

    override fun hashCode() = 0

    override fun toString() = "@game.hero.data.network.adapter.StringToInt()"
}
