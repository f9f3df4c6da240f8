/*
 * Defers the map's member() lookup until this function is invoked.
 */
package app.classcache

import java.lang.reflect.Member

private class MemberGetter(
    private val map: ClassValueMap<Any, Any, Any>
) : () -> Member {
    override fun invoke(): Member {
        return map.member()
    }
}
