package app.net.dns

import game.hero.lib.dns.IpBlockConfig
import rs.f

/**
 * Source of IP block configs for the DNS layer.
 */
interface IpBlockApi {
    @f("/v2/public/aws_ip_block")
    suspend fun fetchAwsIpBlock(): List<IpBlockConfig>
}
