package home.personal.ui

/** 显式空 action。 */
private object NoOpAction : () -> Unit {
    /**
     * Does nothing, for rows that must supply a callback.
     */
    override fun invoke() {}
}
