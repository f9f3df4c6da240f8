/*
 * Resolves PostApi from the given Koin scope whenever invoked, passing the stored qualifier and
 * parameters; the result is returned as Any, so callers must cast it.
 */
package game.hero.ui.holder.impl.create.posts

import app.post.PostApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<Any> {

    override fun invoke(): Any {
        return scope.get(PostApi::class, qualifier, parameters)
    }
}
