/*
 * Turns an integer source code into a type: 2 becomes Store, 1 becomes Local, and any other value
 * becomes a Custom that keeps the code.
 */
package app.apk.info

sealed class ApkFromType(
    val code: Int
) {

    object Store : ApkFromType(2)

    object Local : ApkFromType(1)

    class Custom(code: Int) : ApkFromType(code)

    // Types are compared by class only, not by code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApkFromType) return false
        return javaClass == other.javaClass
    }

    override fun hashCode(): Int = javaClass.hashCode()

    companion object {
        // For example, fromCode(7) gives Custom(7), which still equals Custom(3) because equality
        // ignores the code.
        fun fromCode(value: Int): ApkFromType {
            return when (value) {
                Store.code -> Store
                Local.code -> Local
                else -> Custom(value)
            }
        }
    }
}
