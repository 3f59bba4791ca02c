/*
 * Answers MgmConfigSource from remote config. Each value is fetched on every call, and the given
 * default config object is used when the remote service has none.
 */
package mgm.campaign

import br.com.miretec.mgm.alvivia.MgmCampaignValue
import br.com.miretec.mgm.alvivia.MgmPageV2Value
import br.com.miretec.mgm.alvivia.MgmTermsWebviewsLatamValue
import app.faster.FasterRemoteConfigService
import mgm.alvivia.defaults.MgmCampaignConfig
import mgm.alvivia.defaults.MgmPageV2Config
import mgm.alvivia.defaults.MgmTermsWebviewsLatamConfig
import referral.MemberGetMemberCampaignDetails
import referral.MemberGetMemberCampaignMapper

internal class MgmRemoteConfigSource(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val memberGetMemberCampaignDetailsMapper: MemberGetMemberCampaignMapper
) : MgmConfigSource {

    /**
     * The injected mapper converts the raw campaign value to MemberGetMemberCampaignDetails;
     * nothing is cached.
     */
    override fun getCampaignDetails(): MemberGetMemberCampaignDetails {
        val campaign: MgmCampaignValue = fasterRemoteConfigService.getConfigOrDefault(MgmCampaignConfig())
        return memberGetMemberCampaignDetailsMapper.mapFrom(campaign)
    }

    /**
     * Shares its config entry with isTermsWebviewEnabled, so the URL and the flag come from one
     * MgmTermsWebviewsLatamValue.
     */
    override fun getTermsOfUseUrl(): String {
        val value: MgmTermsWebviewsLatamValue = fasterRemoteConfigService.getConfigOrDefault(MgmTermsWebviewsLatamConfig())
        return value.termsOfUseURL
    }

    /**
     * Custom getters are re-read on each access rather than fixed at construction.
     */
    override val isPageEnabled: Boolean
        get() {
            val config: MgmPageV2Value = fasterRemoteConfigService.getConfigOrDefault(MgmPageV2Config())
            return config.isEnabled
        }

    override val isTermsWebviewEnabled: Boolean
        get() {
            val config: MgmTermsWebviewsLatamValue = fasterRemoteConfigService.getConfigOrDefault(MgmTermsWebviewsLatamConfig())
            return config.isEnabled
        }
}
