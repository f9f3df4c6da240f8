/*
 * Stands in for the base class of the son.ysy AndroidInitializer library (JitPack
 * qiushui95/AndroidInitializer), which no registry serves. The in-tree son/ysy/.../impl classes
 * extend it under this package; son/ysy/initializer/android/AppInitializer runs its subclasses.
 */
package initializer

import android.app.Application

/**
 * One start-up task. It runs once every initializer whose id it lists as a parent has run, and
 * gets each parent's result through [onParentResult] before [create].
 */
abstract class Initializer<R> {

    /** The id that children name as their parent; several initializers may share one id. */
    open fun getId(): String = javaClass.name

    abstract fun getParentIdList(): List<String>

    /** Called once for each finished parent: [parentIdList] holds the parent's id. */
    abstract fun onParentResult(parentIdList: List<String>, result: Any)

    abstract fun create(context: Application): R

    /** A disabled initializer is not run, and its id does not count as a parent. */
    open val isEnabled: Boolean get() = true

    /** False: [create] runs on a background thread. */
    open val isMainThread: Boolean get() = true

    /** True: the start does not return before this initializer has run. */
    open fun needBlockingMain(): Boolean = false
}
