/*
 * Creates a fresh ScopeImpl on each call, so callers never share one scope.
 */
package app.repository

internal object ScopeFactory : () -> ScopeImpl {
    override fun invoke(): ScopeImpl = ScopeImpl()
}
