/*
 * Function object ignoring the ApiResult and always returning the fixed value.
 */
package app.repository

import app.response.ApiResult

internal class ConstantStringLambda(
        private val value: String,
    ) : (ApiResult) -> String {
        override fun invoke(p1: ApiResult) = value
    }
