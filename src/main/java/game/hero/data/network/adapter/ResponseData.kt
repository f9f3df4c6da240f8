/*
 * A parameterless runtime Moshi JSON qualifier that applies to functions only.
 */
package game.hero.data.network.adapter

import com.squareup.moshi.JsonQualifier

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class ResponseData
