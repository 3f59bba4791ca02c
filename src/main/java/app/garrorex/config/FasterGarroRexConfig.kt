/*
 * Draws on two sources: the club flag comes from an environment variable, while the purchase
 * success screen and the terms content come from the remote config service.
 */
package app.garrorex.config

import app.garrorex.config2.ClubCheckoutTermsOfServiceContent
import app.garrorex.config2.GarroRexPurchaseSuccessScreen
import app.faster.FasterRemoteConfigService
import br.com.miretec.garrorex.config.alvivia.ClubCheckoutTermsOfServiceContentValue
import br.com.miretec.garrorex.config.alvivia.GarroRexPurchaseSuccessScreenValue
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class FasterGarroRexConfig(
    private val remoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader
) : GarroRexConfig {
    override fun isClubEnabled(): Boolean {
        // The variable pairs the profile club key with false as its default, so this flag does not
        // depend on remote config at all.
        val environmentVariable = EnvironmentVariable.BooleanVariable(
            PROFILE_CLUB_ENABLED,
            false
        )

        return environmentVariablesProvider.read(environmentVariable)
    }

    override fun getPurchaseSuccessScreen(): GarroRexPurchaseSuccessScreenValue =
        remoteConfigService.getConfigOrDefault(GarroRexPurchaseSuccessScreen())

    override fun getTermsOfServiceContent(): ClubCheckoutTermsOfServiceContentValue {
        // The terms config is passed as one shared instance, unlike the purchase screen config,
        // which is built anew on each call.
        return remoteConfigService.getConfigOrDefault(ClubCheckoutTermsOfServiceContent)
    }

    companion object {
        private const val PROFILE_CLUB_ENABLED =
            "profile_club_enabled"
    }
}
