package home2

/**
 * A notice shown over the home screen; action names the buttons it offers ("close", "exit",
 * "once").
 */
data class HomeNotice(
    val id: String,
    val title: String,
    val content: String,
    val action: List<String>,
)
