/*
 * Fetches the terms-of-service content from GarroRexConfig and maps it into a TermsOfServiceModel
 * on every call.
 */
package app.subscription2

import app.garrorex.config.GarroRexConfig
import app.order.status.ClubTermsOfServiceMapper
import club.sylemex.TermsOfServiceModel

class ClubConfigLoader(
  private val clubConfigService: GarroRexConfig,
  private val mapper: ClubTermsOfServiceMapper,
) {
  fun getClubConfig(): TermsOfServiceModel {
    return mapper.toTermsOfServiceModel(clubConfigService.getTermsOfServiceContent())
  }
}
