/*
 * Only one ApiResult can exist, because the constructor is private and instance is created once
 * with the companion.
 */
package app.response

/**
 * The result of an API call whose response carries no data; EmptyAdapter maps every such body to
 * the one shared instance.
 */
class ApiResult private constructor() {

    override fun toString() = "ApiResult"

    companion object {
        val instance = ApiResult()
    }
}
