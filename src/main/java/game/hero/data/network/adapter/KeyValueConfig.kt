/*
 * A runtime Moshi JSON qualifier for fields and functions, carrying a key name and a value name.
 */
package game.hero.data.network.adapter

import com.squareup.moshi.JsonQualifier

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KeyValueConfig(val keyName: String, val valueName: String)
