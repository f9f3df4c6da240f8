/*
 * Base for initializers that depend on exactly one parent id, storing that parent's result when it
 * arrives.
 */
package son.ysy.initializer.android.impl

import initializer.Initializer

abstract class SingleParentInitializer<R, P : Any> : Initializer<R>() {

    private val parentIdsLazy = lazy { listOf(getParentId()) }
    /**
     * Set only when a result arrives for getParentId(); reading it earlier throws, since it is
     * lateinit.
     */
    protected lateinit var parentResult: P

    abstract fun getParentId(): String

    final override fun getParentIdList() = parentIdsLazy.value

    @Suppress("UNCHECKED_CAST")
    final override fun onParentResult(parentIdList: List<String>, result: Any) {
        if (parentIdList.contains(getParentId())) {
            parentResult = result as P
        }
    }

}
