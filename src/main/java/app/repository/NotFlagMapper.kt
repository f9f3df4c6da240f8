/*
 * Ignores the ApiResult and always returns the negation of the flag stored at construction.
 */
package app.repository

import app.response.ApiResult

internal class NotFlagMapper(private val flag: Boolean) : (ApiResult) -> Boolean {
    override fun invoke(it: ApiResult): Boolean = !flag
}
