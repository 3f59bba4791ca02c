/*
 * Routes the redeem flow's screens and dialogs through an AppNavigator. startMidaTiaFlow passes
 * through showMidaTia, which reads the onboarding flag from the repository and either pushes the
 * redeem fragment directly or first pushes the onboarding fragment, saving the flag to the store
 * before doing so. Builds of the Colombia flavor skip onboarding whatever the flag holds. Every
 * fragment is pushed with a slide transition under one shared stack tag. The error and details
 * dialogs are opened by class, with their argument object placed in a bundle under a single shared
 * key.
 */
package app.checkout.di4

import androidx.core.os.bundleOf
import app.di.repositories.Repository
import app.di.repositories.Store
import app.redeem.PrivoToFinishArgs
import app.redeem.dialog.PrivoToErrorDialogArgs
import app.redeem2.MidaTiaFragmentArgs
import app.privoto.onboarding.OnboardingFragmentArgs
import br.com.miretec.payment.midatia.presentation.view.detailsdialog.MidaTiaDetailsBottomSheetDialog
import br.com.miretec.payment.midatia.presentation.view.errordialog.MidaTiaErrorBottomSheetDialog
import br.com.miretec.payment.midatia.presentation.view.finish.MidaTiaFinishFragment
import br.com.miretec.payment.midatia.presentation.view.onboarding.MidaTiaOnboardingFragment
import br.com.miretec.payment.midatia.presentation.view.redeem.MidaTiaFragment
import config.flavor.Flavor
import config.flavor.FlavorConfig
import giftcard.redeem.GiftCardDetailsArgs
import java.math.BigDecimal
import navigation.AppNavigator
import navigation.Navigator2

/**
 * Holds no state of its own; the onboarding flag is read through isOnboardingShown and written
 * through saveOnboardingShown.
 */
class MidaTiaNavigatorImpl(
    private val navigator: AppNavigator,
    private val isOnboardingShown: Repository,
    private val saveOnboardingShown: Store,
    private val babel: FlavorConfig
) : MidaTiaNavigator {

    private fun showMidaTia(
        walletAccountId: String?,
        accessPoint: AccessPoint2,
        cardNumber: String?
    ) {
        // The flag is read first, so the repository is consulted even on Colombia builds. When
        // either check is true, onboarding is skipped and nothing is saved. For example, flag
        // false on a Colombia build leads to the redeem fragment.
        if (isOnboardingShown.invoke() || isColombia()) {
            showMidaTiaFragment(walletAccountId, accessPoint, cardNumber)
        } else {
            showOnboarding(walletAccountId, accessPoint, cardNumber)
        }
    }

    private fun showOnboarding(
        walletAccountId: String?,
        accessPoint: AccessPoint2,
        cardNumber: String?
    ) {
        // The flag is saved before the onboarding fragment is pushed, so it is set whether or not
        // onboarding is completed afterwards.
        saveOnboardingShown.save(isOnboardingShown = true)
        navigator.showFragment(
            fragment = MidaTiaOnboardingFragment.newInstance(
                OnboardingFragmentArgs(
                    walletAccountId,
                    accessPoint,
                    cardNumber
                )
            ),
            tag = "REDEEM_IFOOD_CARD_STACK",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Wraps title and message in PrivoToErrorDialogArgs and opens the error bottom sheet by class
     * rather than by instance.
     */
    override fun showErrorDialog(title: String, message: String) {
        val args = PrivoToErrorDialogArgs(title, message)
        navigator.showDialog(
            clazz = MidaTiaErrorBottomSheetDialog::class.java,
            bundle = bundleOf("ifood:fragment:arg" to args)
        )
    }

    /**
     * Public so callers can bypass the onboarding check, which only showMidaTia performs.
     */
    override fun showMidaTiaFragment(
        walletAccountId: String?,
        accessPoint: AccessPoint2,
        cardNumber: String?
    ) {
        // MidaTiaFragmentArgs takes cardNumber before accessPoint, the reverse of
        // OnboardingFragmentArgs. All redeem screens share the stack name
        // "REDEEM_IFOOD_CARD_STACK".
        navigator.showFragment(
            fragment = MidaTiaFragment.newInstance(
                MidaTiaFragmentArgs(
                    walletAccountId,
                    cardNumber,
                    accessPoint
                )
            ),
            tag = "REDEEM_IFOOD_CARD_STACK",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun showDetailsDialog(
        formattedValue: String,
        giftCard: String,
        expiresAt: String,
        walletAccountId: String,
        value: BigDecimal
    ) {
        // The argument object takes the five values in the same order as this method's parameters.
        val args =
            GiftCardDetailsArgs(formattedValue, giftCard, expiresAt, walletAccountId, value)
        navigator.showDialog(
            clazz = MidaTiaDetailsBottomSheetDialog::class.java,
            bundle = bundleOf("ifood:fragment:arg" to args)
        )
    }

    /**
     * Pushed under the same stack tag and with the same slide transition as the redeem and
     * onboarding fragments.
     */
    override fun showFinishFragment(redeemedValue: String, value: BigDecimal) {
        navigator.showFragment(
            fragment = MidaTiaFinishFragment.newInstance(
                PrivoToFinishArgs(
                    redeemedValue,
                    value
                )
            ),
            tag = "REDEEM_IFOOD_CARD_STACK",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * True only when the current build flavor equals Flavor.COLOMBIA.
     */
    private fun isColombia(): Boolean {
        return babel.currentFlavor == Flavor.COLOMBIA
    }

    /**
     * legacyMidaTiaTitle is not forwarded. The other three values go unchanged to showMidaTia,
     * which chooses between onboarding and the redeem screen.
     */
    override fun startMidaTiaFlow(
        walletAccountId: String?,
        legacyMidaTiaTitle: String,
        accessPoint: AccessPoint2,
        cardNumber: String?
    ) {
        showMidaTia(walletAccountId, accessPoint, cardNumber)
    }
}
