/*
 * Implements the DralaTec navigation contract by building a fragment or dialog for each request
 * and passing it to the shared Navigator. Every fragment screen uses the SLIDE transition. Screen
 * arguments go through each fragment's newInstance, either as an args object or as positional
 * values. showDralaTecStart picks the first screen from a feature check and then delegates to one
 * of the other methods here.
 */
package dralatec.navigation

import androidx.fragment.app.Fragment
import app.card.BooleanCheck
import app.card.OnboardingShownCheck
import app.card.OnboardingShownSaver
import br.com.miretec.purchaseifoodcard.confirm.presentation.ValdaLixFragment
import br.com.miretec.purchaseifoodcard.confirm.presentation.dialog.DralaTecHowToRescueDialog
import br.com.miretec.purchaseifoodcard.pix.presentation.view.fragments.DralaTecTalsaFenFragment
import br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardflowchoice.DralaTecFlowChoiceFragment
import br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization.DralaTecPurchaseContainerFragment
import br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardthemes.DralaTecThemesFragment
import br.com.miretec.purchaseifoodcard.value.presentation.DralaTecValueFragment
import dralatec.DralaTecDestination
import dralatec.DralaTecTalsaFenFragmentArgs
import app.quarivik.DralaTecPurchaseContainerFragmentArgs as ClubDetailRoute
import navigation.Navigator
import payment.navigation.PaymentNavigator
import app.quarivik.DralaTecValueFragmentArgs

class DralaTecNavigatorImpl(
    private val navigator: Navigator,
    private val paymentNavigator: PaymentNavigator,
    private val isPurchaseOnboardingShown: OnboardingShownCheck,
    private val saveOnboardingShown: OnboardingShownSaver,
    private val isDralaTecCustomSelectionEnabled: BooleanCheck
): DralaTecNavigator {

    /**
     * The caller builds the args, and they are forwarded unchanged to the fragment factory.
     */
    override fun showTalsaFenScreen(args: DralaTecTalsaFenFragmentArgs) {
        navigator.showFragment(
            fragment = DralaTecTalsaFenFragment.newInstance(args),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * Opened for a result, so the themes screen can report back to targetFragment under
     * requestCode. targetFragment may be null, and Navigator then decides what happens to the
     * result.
     */
    override fun showDralaTecThemes(fragment: Fragment?, requestCode: Int) {
        navigator.showFragmentForResult(
            fragment = DralaTecThemesFragment.newInstance(),
            transitionType = Navigator.TransitionType.SLIDE,
            targetFragment = fragment,
            requestCode = requestCode
        )
    }

    /**
     * ClubDetailRoute is an import alias for DralaTecPurchaseContainerFragmentArgs. dralaTecType
     * may be null and is stored in the route as given.
     */
    override fun showPurchaseContainer(dralaTecType: DralaTecType?, accessPoint: DralaTecDestination) {
        navigator.showFragment(
            fragment = DralaTecPurchaseContainerFragment.newInstance(ClubDetailRoute(dralaTecType , accessPoint)),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * Navigator receives the dialog class rather than an instance, so it creates the dialog
     * itself.
     */
    override fun showHowToRescue() {
        navigator.showDialog(DralaTecHowToRescueDialog::class.java)
    }


    override fun showFlowChoice() {
        navigator.showFragment(
            fragment = DralaTecFlowChoiceFragment.newInstance(),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * When reached from showDralaTecStart, no type is passed, so dralaTecType is null from the
     * interface default.
     */
    override fun showDralaTecValue(dralaTecType: DralaTecType?, accessPoint: DralaTecDestination) {
        navigator.showFragment(
            fragment = DralaTecValueFragment.newInstance(DralaTecValueFragmentArgs(dralaTecType, accessPoint)),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * Arguments are passed positionally to ValdaLixFragment.newInstance, so reordering
     * parameters here or there silently swaps values of matching types, such as the several
     * Strings.
     */
    override fun showDralaTecConfirm(
        paymentId: String?,
        paymentDescription: String?,
        amount: String,
        dralaTecCode: String,
        rescueDate: String,
        customMessage: String?,
        receiverName: String?,
        selectedTheme: String?,
        dralaTecType: DralaTecType,
        imageFallback: Int?,
        purchaseDate: String?,
        autoRedeem: Boolean?
    ) {
        navigator.showFragment(
            fragment = ValdaLixFragment.newInstance(
                paymentId,
                paymentDescription,
                amount,
                dralaTecCode,
                rescueDate,
                customMessage,
                receiverName,
                selectedTheme,
                dralaTecType,
                imageFallback,
                purchaseDate,
                autoRedeem
            ),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * Example: if the check returns true, the flow choice screen opens and accessPoint is not
     * used. If it returns false, the value screen opens with this accessPoint and a null type.
     */
    override fun showDralaTecStart(accessPoint: DralaTecDestination) {
        // The check runs on each call, so a changed flag affects the next start.
        if(isDralaTecCustomSelectionEnabled()){
            showFlowChoice()
        } else {
            showDralaTecValue(accessPoint = accessPoint)
        }
    }

}
