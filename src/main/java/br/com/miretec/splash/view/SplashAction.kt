/*
 * Closed set of next steps the splash flow can emit for a consumer to switch on; Finish carries
 * the address and deep-link action to continue with.
 */
package br.com.miretec.splash.view

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.database.entity.address.AddressEntity

sealed class SplashAction {
    class ShowPermissionOnboarding(val showNewOnboarding: Boolean): SplashAction()
    class ShowFeatureOnboarding : SplashAction()
    class ShowWelcomeOnboarding(val isUpdate: Boolean) : SplashAction()
    class ShowSplashScreen : SplashAction()
    class ShowAddressScreen : SplashAction()
    class ShowLogin : SplashAction()
    /**
     * An object rather than a class, so every emission is the same instance with no fields.
     */
    object ShowFoodSuggestion: SplashAction()
    class Finish(val addressEntity: AddressEntity, val deepLinkAction: DeepLinkAction) : SplashAction()
}
