/*
 * Resolves an ImageUploader from the given Koin scope each time it is invoked, forwarding the
 * optional qualifier and parameter definition to the lookup.
 */
package app.createcourse

import app.image.upload.ImageUploader
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SecondInjectedServiceProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?,
) : Function0<ImageUploader> {

    override fun invoke(): ImageUploader = scope.get<ImageUploader>(
        parameters = params,
        qualifier = qualifier,
    )
}
