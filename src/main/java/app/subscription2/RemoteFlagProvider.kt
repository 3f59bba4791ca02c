/*
 * Exposes isClubEnabled from GarroRexConfig as a BooleanCheck, querying it on every invoke.
 */
package app.subscription2

import app.garrorex.config.GarroRexConfig

class RemoteFlagProvider(
  private val remoteConfigService: GarroRexConfig,
) : BooleanCheck {
  override fun invoke(): Boolean {
    return remoteConfigService.isClubEnabled()
  }
}
