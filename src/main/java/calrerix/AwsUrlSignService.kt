package calrerix

import game.hero.lib.url_signer.aws.AwsUrlSignConfig
import rs.f

interface AwsUrlSignService {

    @f("/v4/public/rsa")
    suspend fun fetchConfig(): AwsUrlSignConfig

}
