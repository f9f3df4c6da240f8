/*
 * PlayItemContent passes this as onMoreClick so tapping more does nothing.
 */
package home.personal.ui

/** 显式空 action。 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
