package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.ShortTime

/** Runtime instance of [ShortTime], used as a qualifier when looking up adapters. */
class ShortTimeAnnotation : ShortTime {
    /**
     * Lets Moshi see this object as the ShortTime qualifier when looking up an adapter.
     */
    override fun annotationType(): Class<out Annotation> {
        return ShortTime::class.java
    }

    /**
     * ShortTime has no members, so every ShortTime instance is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ShortTime) return false
        return true
    }

    /**
     * Zero, as the Annotation hashCode rule gives for an annotation with no members.
     */
    override fun hashCode(): Int {
        var result = 0
        return result
    }

    override fun toString(): String {
        return "@" + ShortTime::class.qualifiedName + "()"
    }
}
