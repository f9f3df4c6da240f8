/*
 * Task state is a sealed hierarchy where every state carries canResume and caPause flags. Active
 * states and the idle state allow neither. Ordered states fix both flags per object and add a sort
 * number. Equality defaults to matching concrete class.
 */
package app.download

sealed class TaskState(
    val canResume: Boolean,
    val caPause: Boolean
) {
    /**
     * These data classes generate their own equals and hashCode, because the parent override is
     * not final, so hasStocker and position count; Await(true, 1) differs from Await(false, 9).
     */
    sealed class ActiveState : TaskState(false, false) {
        data class Working(val hasStocker: Boolean) : ActiveState()
        data class Fail(val hasStocker: Boolean) : ActiveState()
        data class Await(val hasStocker: Boolean, val position: Int) : ActiveState()
    }

    object IdleState : TaskState(false, false)

    sealed class OrderedState(
        canResume: Boolean, caPause: Boolean, val sort: Int,
    ) : TaskState(canResume, caPause) {
        object OrderedStateSort0 : OrderedState(false, true, 0) // waiting
        object OrderedStateSort1 : OrderedState(false, true, 1) // downloading
        object OrderedStateSort2 : OrderedState(false, false, 2) // downloaded
        /**
         * Listed before Sort3, but its sort value is 4, not its place in this list.
         */
        object OrderedStateSort4 : OrderedState(false, false, 4) // extracting
        object OrderedStateSort3 : OrderedState(true, false, 3) // download failed
        object OrderedStateSort5 : OrderedState(true, false, 5) // paused
        object OrderedStateSort6 : OrderedState(false, false, 6) // extracted
    }

    // States are equal when they are of the same concrete type.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskState) return false
        return other.javaClass == javaClass
    }

    /**
     * Hashing by class matches the class-only equals for the singleton objects.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
