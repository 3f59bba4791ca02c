package flv

import br.com.miretec.groceries.flv.presentation.onboarding.FlvOnboardingBottomDialog
import br.com.miretec.groceries.flv.presentation.onboarding.FlvOnboardingBottomDialogArgs
import navigation.AppNavigator

/** Shows the FLV onboarding sheet for the merchant over the current screen; does nothing without a fragment manager. */
class FlvNavigatorImpl(private val navigator: AppNavigator) : FlvNavigator {

    override fun open(merchantId: String) {
        navigator.getFragmentManager()?.also {
            FlvOnboardingBottomDialog
                .newInstance(FlvOnboardingBottomDialogArgs(listOf(merchantId)))
                .show(it, FlvOnboardingBottomDialog::class.qualifiedName)
        }
    }
}
