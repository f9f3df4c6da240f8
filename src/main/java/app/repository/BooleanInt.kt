package app.repository

/**
 * The request value for a flag: [ifTrue] when this is true, else [ifFalse].
 */
internal fun Boolean.int(ifTrue: Int, ifFalse: Int): Int = if (this) ifTrue else ifFalse
