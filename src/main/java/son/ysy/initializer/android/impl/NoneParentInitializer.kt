/*
 * Base for initializers with no parents: the parent id list is always empty and parent results are
 * ignored.
 */
package son.ysy.initializer.android.impl

import initializer.Initializer

abstract class NoneParentInitializer<R> : Initializer<R>() {

    private val parentIdsLazy = lazy { listOf<String>() }

    final override fun getParentIdList() = parentIdsLazy.value

    final override fun onParentResult(parentIdList: List<String>, result: Any) {}

}
