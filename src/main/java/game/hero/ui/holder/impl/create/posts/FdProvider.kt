/*
 * Resolves an ImageUploader from the given Koin scope on each invoke, using the stored qualifier
 * and parameters; the result is typed Any, so callers must cast.
 */
package game.hero.ui.holder.impl.create.posts

import app.image.upload.ImageUploader
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FdProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<Any> {

    override fun invoke(): Any {
        return scope.get(ImageUploader::class, qualifier, parameters)
    }
}
