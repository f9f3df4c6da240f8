package app.repository

import app.network.api.UserApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Defers Koin lookup of UserApi until invoked, passing the captured qualifier and parameters
 * through on each call.
 */
private class ServiceProviderLambda(
    private val `$this_apiService`: Scope,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: ParametersDefinition?,
) : Function0<UserApi> {
    override fun invoke(): UserApi {
        return `$this_apiService`.get<UserApi>(
            UserApi::class,
            `$qualifier`,
            `$parameters`
        )
    }
}
