/*
 * Answers each FeatureFlagService question by asking fasterRemoteConfigService for a typed config
 * value and reading one boolean from it. Most flags use the blocking getConfigOrDefault with an
 * explicit value type and a request or default object, while the restaurant-view test goes through
 * the suspending getConfigSuspend. The class holds no state of its own, so every call queries the
 * remote config service again and the result can change between calls.
 */
package featureflag

import android.content.Context
import br.com.miretec.configuration.featureflag.alvivia.FasterTestRestaurantViewValue
import br.com.miretec.configuration.featureflag.alvivia.IsCommemorativeDateValue
import br.com.miretec.configuration.featureflag.alvivia.IsDishByItemCodeApiEnabledValue
import br.com.miretec.configuration.featureflag.alvivia.IsMerchantidOnSearchEnabledValue
import br.com.miretec.configuration.featureflag.alvivia.ShouldShowGroceriesSearchTooltipValue
import br.com.miretec.configuration.remoteconfig.alvivia.EnableValidInstallDetectionValue
import br.com.miretec.configuration.remoteconfig.alvivia.GoogleSafetyNetEnabledValue
import app.faster.FasterRemoteConfigService
import featureflags2.FasterTestRestaurantViewRequest
import featureflags2.IsCommemorativeDateRequest
import featureflags2.IsDishByItemCodeApiEnabledRequest
import featureflags2.IsMerchantIdOnSearchEnabledRequest
import featureflags2.ShouldShowGroceriesSearchTooltipRequest
import app.remoteconfig.defaults2.EnableValidInstallDetectionDefault
import app.remoteconfig.defaults2.GoogleSafetyNetEnabledDefault

class AppFeatureFlagService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val baseContext: Context,
) : FeatureFlagService {

    /**
     * Suspends, so callers need a coroutine; unlike the other flags it uses getConfigSuspend and
     * passes no value type explicitly.
     */
    override suspend fun isFasterRestaurantViewTestEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigSuspend(
            FasterTestRestaurantViewRequest()
        ).enabled
    }

    override fun isGoogleSafetyNetEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GoogleSafetyNetEnabledValue>(
            GoogleSafetyNetEnabledDefault()
        ).enabled

    override fun shouldShowGroceriesSearchTooltip(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<ShouldShowGroceriesSearchTooltipValue>(
            ShouldShowGroceriesSearchTooltipRequest()
        ).enabled


    /**
     * Reads isEnabled rather than enabled, following the shape of IsCommemorativeDateValue.
     */
    override fun isCommemorativeDateEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<IsCommemorativeDateValue>(
            IsCommemorativeDateRequest()
        ).isEnabled

    /**
     * Here the value field is nullable, and a null result is read as false, so the feature stays
     * off.
     */
    override fun isMerchantIdOnSearchEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<IsMerchantidOnSearchEnabledValue>(
            IsMerchantIdOnSearchEnabledRequest()
        ).value ?: false

    override fun isDishByItemCodeApiEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<IsDishByItemCodeApiEnabledValue>(
            IsDishByItemCodeApiEnabledRequest()
        ).enabled

    override fun isValidInstallDetectionEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<EnableValidInstallDetectionValue>(
            EnableValidInstallDetectionDefault()
        ).enabled
}
