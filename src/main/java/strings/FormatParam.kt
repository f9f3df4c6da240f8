package strings

/**
 * Normalises a free-text request parameter: null becomes the empty string and surrounding
 * whitespace is dropped.
 */
fun formatParam(param: String?): String = param?.trim().orEmpty()
