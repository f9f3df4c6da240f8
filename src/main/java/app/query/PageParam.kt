/*
 * Read-only string map of paging query parameters. Every Map member delegates to one private map
 * built at construction, so the values never change after creation.
 */
package app.query

class PageParam(page: Int, pageSize: Int, last: String?): Map<String, String> {

    /**
     * For example, PageParam(2, 20, null) gives {page=2, pageSize=20} with size 2, and a non-null
     * last adds a third "last" entry.
     */
    private val params = mapOf("page" to "$page", "pageSize" to "$pageSize").let {
        if (last == null) it else it + mapOf("last" to last)
    }
    override fun containsKey(key: String): Boolean {
        return params.containsKey(key)
    }

    override fun containsValue(value: String): Boolean {
        return params.containsValue(value)
    }

    override fun get(key: String): String? {
        return params[key]
    }

    override val entries: Set<Map.Entry<String, String>>
        get() = params.entries

    override val keys: Set<String>
        get() = params.keys
    override val size: Int
        get() = params.size
    override val values: Collection<String>
        get() = params.values

    override fun isEmpty(): Boolean {
        return params.isEmpty()
    }
}
