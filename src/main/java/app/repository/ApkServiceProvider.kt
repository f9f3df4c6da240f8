/*
 * Each call looks up a LocalApkApi in the held Koin scope, handing over the stored qualifier and
 * parameter definition exactly as given.
 */
package app.repository

import app.apk.LocalApkApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ApkServiceProvider(
    private val scope: Scope,
    private val params: Qualifier?,
    private val definition: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any = scope.get(LocalApkApi::class, params, definition)
}
