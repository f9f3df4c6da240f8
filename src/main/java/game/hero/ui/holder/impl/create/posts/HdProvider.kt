/*
 * Resolves a VideoAsyncUploader from the given Koin scope on each invoke, passing the stored
 * qualifier and parameters; the return type stays VideoAsyncUploader, so no cast is needed.
 */
package game.hero.ui.holder.impl.create.posts

import app.video.upload.VideoAsyncUploader
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HdProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<VideoAsyncUploader> {

    override fun invoke(): VideoAsyncUploader {
        return scope.get(VideoAsyncUploader::class, qualifier, parameters)
    }
}
