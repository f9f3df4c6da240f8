/*
 * Base for one-way converters: subclasses implement only map, and callers use convert and its list
 * and null-tolerant helpers.
 */
package app.data.mapper

abstract class BaseMapper<FROM, RESULT> {
    protected abstract fun map(from: FROM): RESULT

    fun convert(from: FROM): RESULT {
        return this.map(from)
    }

    fun convertList(list: List<FROM>): List<RESULT> {
        return list.map { this.convert(it) }
    }

    fun convertOrNull(from: FROM?): RESULT? {
        return from?.let { this.map(it) }
    }

    /**
     * A null list gives null, while an empty list gives an empty list.
     */
    fun convertOrNullList(list: List<FROM>?): List<RESULT>? {
        return list?.map { this.convert(it) }
    }
}
