/*
 * Implements the KeyValueConfig annotation interface as a plain class, so a qualifier carrying a
 * key name and a value name can be built at runtime; equality and hashing depend on both names.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.KeyValueConfig

class KeyValueConfigImpl(
  private val keyNameValue: String,
  private val valueNameValue: String
) : KeyValueConfig {
  override val keyName: String get() = keyNameValue

  override val valueName: String get() = valueNameValue

  override fun equals(other: Any?): Boolean {
    if (other !is KeyValueConfig) {
      return false
    }
    return keyNameValue == other.keyName && valueNameValue == other.valueName
  }

  /**
   * Each name's hash is XORed with its own fixed constant and the two are added, so equal name
   * pairs always hash alike.
   */
  override fun hashCode(): Int = (keyNameValue.hashCode() xor 0xe1c07f76.toInt()) +
			(valueNameValue.hashCode() xor 0x5a566e64)

  override fun toString(): String =
      "@game.hero.data.network.adapter.KeyValueConfig(keyName=$keyNameValue, valueName=$valueNameValue)"

  override fun annotationType(): Class<out Annotation?> = KeyValueConfig::class.java
}
