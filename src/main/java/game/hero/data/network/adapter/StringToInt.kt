/*
 * A parameterless runtime Moshi JSON qualifier that applies to fields only.
 */
package game.hero.data.network.adapter

import com.squareup.moshi.JsonQualifier

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class StringToInt
