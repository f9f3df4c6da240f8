/*
 * Implements KeyValueConfig as a plain object, so a qualifier with given key and value names can
 * be built in code and compared against annotations declared on fields.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.KeyValueConfig

/** Runtime instance of [KeyValueConfig], used as a qualifier when looking up adapters. */
class KeyValueConfigAnnotation(
        override val keyName: String,
        override val valueName: String
) : KeyValueConfig {
    override fun annotationType(): Class<out Annotation?> {
        return KeyValueConfig::class.java
    }

    /**
     * Accepts any KeyValueConfig, including annotation instances, and matches on the two names
     * alone, so qualifiers with equal names are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is KeyValueConfig) return false
        if (keyName != other.keyName) return false
        if (valueName != other.valueName) return false
        return true
    }

    /**
     * Follows the Annotation hashing rule, where each member adds (127 times its name's hash) xor
     * its value's hash, so hashes agree with a real annotation carrying the same names.
     */
    override fun hashCode(): Int {
        var result = 0
        result += 127 * "keyName".hashCode() xor keyName.hashCode()
        result += 127 * "valueName".hashCode() xor valueName.hashCode()
        return result
    }

    override fun toString(): String {
        return "@" + KeyValueConfig::class.qualifiedName + "(keyName=" + keyName +
                ", valueName=" + valueName + ")"
    }
}
