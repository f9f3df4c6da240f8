/*
 * Resolves a VideoAsyncUploader from the given Koin scope on each invoke, handing the optional
 * qualifier and parameter definition through to the lookup.
 */
package app.createcourse

import app.video.upload.VideoAsyncUploader
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ThirdInjectedServiceProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val params: ParametersDefinition?,
) : Function0<VideoAsyncUploader> {

    override fun invoke(): VideoAsyncUploader = scope.get<VideoAsyncUploader>(
        parameters = params,
        qualifier = qualifier,
    )
}
