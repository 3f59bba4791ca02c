/*
 * Supplies checkout onboarding settings from remote config, using the CheckoutOnboardingsConfig
 * defaults when no remote value is available. The config is read once and cached. Its onboardings
 * value is parsed into a list of onboarding models, and an interval in days is also exposed.
 */
package checkout.onboarding

import br.com.miretec.checkout.config.alvivia.CheckoutOnboardingsConfigValue
import br.com.miretec.checkout.data.model.onboarding.CheckoutOnboardingConfigDataModel
import app.config.defaults.CheckoutOnboardingsConfig
import app.json.converter.JsonConverter
import app.faster.FasterRemoteConfigService

class CheckoutOnboardingRepository(
    private val remoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : OnboardingConfigDataSource {

    /**
     * Lazy, so remote config is read on first use only; values changed later in the same instance
     * are not picked up.
     */
    private val onboardingsConfig: CheckoutOnboardingsConfigValue by lazy {
        remoteConfigService.getConfigOrDefault(
            CheckoutOnboardingsConfig()
        )
    }

    override suspend fun getOnboardingConfigs(): List<CheckoutOnboardingConfigDataModel> {
        val onboardings = onboardingsConfig.onboardings
        // orEmpty turns a null parse result into an empty list, so callers never receive null.
        return moshiConverter
            .fromJsonArray(onboardings, CheckoutOnboardingConfigDataModel::class.java)
            .orEmpty()
    }

    override suspend fun getIntervalInDays() = onboardingsConfig.intervalInDays.toInt()
}
