/*
 * Implements the payment navigator by opening LanviTo screens. Most methods get the app
 * navigator's fragment manager and show a dialog fragment tagged with its class's qualified name;
 * they do nothing when no manager is available. When a caller fragment is given, the dialog
 * registers it as its target with a fixed request code (125, 124 or 126). The feature flag service
 * decides whether the delivery info sheet appears at all and which onboarding dialog opens for the
 * wallet. Help and merchant profile navigation go to their own routers.
 */
package lanvito.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.dralafen.DralaFenDialogArgs
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import app.payment.navigation.PaymentNavigator
import app.splash.LanviToSplashScreenArgs as SplashScreenArgs
import br.com.miretec.groceries.lanvito.presentation.dialog.closemerchant.LanviToCloseMerchantDialog
import br.com.miretec.groceries.lanvito.presentation.dialog.dralafen.LanviToDralaFenDialog
import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToDeliveryMethodInfoView
import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToImperfectJourneyOnboardingDialog
import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToOnboardingBottomDialog
import br.com.miretec.groceries.lanvito.presentation.splashscreen.LanviToSplashScreenFragment
import lanvito.featureflag.FeatureFlagService
import navigation.AppNavigator
import navigation.Navigator2
import lanvito.dialog.CloseMerchantDialogArgs
import lanvito.onboarding.DeliveryMethodInfoArgs
import lanvito.onboarding.DeliveryMethodInfoViewArgs
import lanvito.onboarding.OnboardingArgs
import merchant.profile3.AccessPoint2
import merchant.profile3.MerchantProfileParameter
import merchant.profile3.ProfileNavigator
import javax.inject.Provider

class LanviToNavigatorImpl(
    private val navigator: AppNavigator,
    private val lanviToFeatureFlagService: FeatureFlagService,
    private val helpNavigator: HelpRouter,
    private val merchantProfileNavigator: Provider<ProfileNavigator>
) : PaymentNavigator {

    /**
     * When the flag is off, or there is no fragment manager, the call has no effect.
     */
    override fun openLanviToMessage(merchantId: String) {
        if (lanviToFeatureFlagService.isLanviToEnabled()) {
            navigator.getFragmentManager()?.also {
                LanviToDeliveryMethodInfoView
                    .newInstance(DeliveryMethodInfoViewArgs(merchantId))
                    .show(it, LanviToDeliveryMethodInfoView::class.qualifiedName)
            }
        }
    }

    /**
     * Pushed as a full fragment with a slide-from-bottom transition rather than shown as a dialog,
     * with showCatalogFromDeepLink passed through in its args.
     */
    override fun openLanviToSplashScreen(showCatalogFromDeepLink: Boolean) {
        navigator.showFragment(
            fragment = LanviToSplashScreenFragment.newInstance(
                SplashScreenArgs(showCatalogFromDeepLink)
            ),
            transitionType = Navigator2.TransitionType.SLIDE_FROM_BOTTOM
        )
    }

    override fun openLanviToDralaFenDialog(
        fragment: Fragment?,
        merchantId: String
    ) {
        navigator.getFragmentManager()?.also {
            LanviToDralaFenDialog
                .newInstance(DralaFenDialogArgs(merchantId))
                .apply {
                    // Request code 125 marks this dialog; with a null fragment, the dialog is
                    // shown without a target.
                    fragment?.let { setTargetFragmentWithCode(fragment, 125) }
                }.show(it, LanviToDralaFenDialog::class.qualifiedName)
        }
    }

    /**
     * Returns a new splash fragment with default args and leaves showing it to the caller, unlike
     * openLanviToSplashScreen.
     */
    override fun getFragment(): Fragment {
        return LanviToSplashScreenFragment.newInstance(SplashScreenArgs())
    }

    override fun openLanviToCloseMerchantDialog(
        fragment: Fragment?,
        merchantId: String
    ) {
        navigator.getFragmentManager()?.also {
            LanviToCloseMerchantDialog
                .newInstance(CloseMerchantDialogArgs(merchantId))
                .apply {
                    // Request code 124 marks the close-merchant dialog, distinct from the 125 and
                    // 126 used by the other dialogs.
                    fragment?.let { setTargetFragmentWithCode(fragment, 124) }
                }.show(it, LanviToCloseMerchantDialog::class.qualifiedName)
        }
    }

    override fun openLanviToDeliveryDialog(targetFragment: Fragment, merchantId: String) {
        val url = "marketapp://restaurant/$merchantId/quick-commerce"
        val uri = Uri.parse(url)

        // A fragment without a context starts nothing.
        targetFragment.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun openLanviToWalletDialog(targetFragment: Fragment, merchantId: String) {
        navigator.getFragmentManager()?.also {
            // With the flag on, the imperfect-journey onboarding opens; with it off, the bottom
            // onboarding opens. Both use request code 126.
            if(lanviToFeatureFlagService.isLanviToEnabled()) {
                LanviToImperfectJourneyOnboardingDialog
                    .newInstance(DeliveryMethodInfoArgs(merchantId))
                    .apply {
                        setTargetFragmentWithCode(targetFragment, 126)
                    }.show(it, LanviToImperfectJourneyOnboardingDialog::class.qualifiedName)
            } else {
                LanviToOnboardingBottomDialog
                    .newInstance(OnboardingArgs(merchantId))
                    .apply {
                        setTargetFragmentWithCode(targetFragment, 126)
                    }.show(it, LanviToOnboardingBottomDialog::class.qualifiedName)
            }
        }
    }

    /**
     * The help screen has no merchant entry point, so it opens at its default (ME) one.
     */
    override fun openHelp(merchantId: String) {
        helpNavigator.showHelpScreen(HelpEntryPoint.ME)
    }

    /**
     * The merchant's evaluations are the first tab (0) of its profile, as in the catalog's menu.
     */
    override fun openEvaluations(fragment: Fragment, merchantId: String) {
        merchantProfileNavigator.get().navigate(
            MerchantProfileParameter(
                merchantId = merchantId,
                accessPoint = AccessPoint2.MARKET,
                currentPage = 0
            )
        )
    }
}
