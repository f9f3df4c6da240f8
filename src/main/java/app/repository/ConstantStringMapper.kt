/*
 * Maps any ApiResult to the fixed string given at construction, ignoring the result itself.
 */
package app.repository

import app.response.ApiResult

internal class ConstantStringMapper(private val value: String) : (ApiResult) -> String {
    override fun invoke(it: ApiResult): String = value
}
