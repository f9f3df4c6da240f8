/*
 * Resolves a PostApi from the given Koin scope on every invoke, passing along the optional
 * qualifier and parameter definition.
 */
package app.createcourse

import app.post.PostApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectedServiceProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?,
) : Function0<PostApi> {

    override fun invoke(): PostApi = scope.get<PostApi>(
        parameters = params,
        qualifier = qualifier,
    )
}
