/*
 * Builds the parent id list once by merging three sources subclasses may override: string ids,
 * Java classes and Kotlin classes.
 */
package son.ysy.initializer.android.impl

import initializer.Initializer
import kotlin.reflect.KClass

abstract class ManyParentInitializer<R> : Initializer<R>() {

    /**
     * Both class kinds become Java class names, and distinct keeps first occurrences, so string
     * ids come before class names.
     */
    private val parentIdsLazy = lazy {
        val ids = getParentIds()
        val classes = getParentClasses()
        val tasks = getParentTasks().map { it.java }

        (ids + (classes + tasks).map { it.name })
            .distinct()
            .toList()
    }

    final override fun getParentIdList(): List<String> = parentIdsLazy.value

    protected open fun getParentIds(): Sequence<String> = emptySequence()

    protected open fun getParentClasses(): Sequence<Class<*>> = emptySequence()

    protected open fun getParentTasks(): Sequence<KClass<*>> = emptySequence()

}
