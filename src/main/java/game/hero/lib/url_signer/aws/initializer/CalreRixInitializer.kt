/*
 * Fills in the shared base initializer for this variant by returning an AwsCalreRix, built from
 * the resolving Koin scope, as the UrlSignRule.
 */
package game.hero.lib.url_signer.aws.initializer

import game.hero.lib.url_signer.base.initializer.BaseCalreRixInitializer
import org.koin.core.scope.Scope
import app.url.sign.UrlSignRule
import calrerix.AwsCalreRix

class CalreRixInitializer  : BaseCalreRixInitializer() {

    override fun createSigner(scope: Scope): UrlSignRule {
        return AwsCalreRix(scope)
    }
}
