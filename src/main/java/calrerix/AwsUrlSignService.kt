/*
 * Retrofit API whose suspend GET returns the URL signing config.
 */
package calrerix

import game.hero.lib.url_signer.aws.AwsUrlSignConfig
import retrofit2.http.GET

interface AwsUrlSignService {

    @GET("/v4/public/rsa")
    suspend fun fetchConfig(): AwsUrlSignConfig

}
