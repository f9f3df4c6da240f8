/*
 * Retrofit endpoint, called from a coroutine, returning the IP block list.
 */
package app.net.dns

import game.hero.lib.dns.IpBlockConfig
import retrofit2.http.GET

interface IpBlockApi {
    @GET("/v2/public/aws_ip_block")
    suspend fun fetchAwsIpBlock(): List<IpBlockConfig>
}
