/*
 * Resolves an ApkService from the held Koin scope whenever it is invoked, forwarding the stored
 * qualifier and parameter definition without change.
 */
package app.repository

import app.network.api.ApkService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ApkRepositoryProvider(
    private val scope: Scope,
    private val params: Qualifier?,
    private val definition: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any = scope.get(ApkService::class, params, definition)
}
