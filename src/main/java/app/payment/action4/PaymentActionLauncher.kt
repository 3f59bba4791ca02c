/*
 * Opens the card revalidation and secure-code dialogs by turning payment models into argument
 * objects. Each dialog's launcher receives these along with the fragment manager, target fragment
 * and request code, which are passed on unchanged. Lookups that may yield null fall back to empty
 * strings.
 */
package app.payment.action4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binder.CardSecureCodeArgs
import app.binder.RevalidateCardArgs
import app.navigation.AccessPoint2 as AccessPoint
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethodGroup
import br.com.miretec.paymentactionhandler.presentation.view.CardSecureCodeDialogFragment
import br.com.miretec.paymentactionhandler.presentation.view.RevalidateCardDialogFragment
import payment2.firstItemBrand
import payment2.firstItemId
import payment2.firstItemName
import payment2.firstItemType

class PaymentActionLauncher : PaymentActionNavigator {

    override fun showRevalidateCardDialog(
        fragmentManager: FragmentManager,
        targetFragment: Fragment,
        requestCode: Int,
        payment: CardModel,
        accessPoint: AccessPoint
    ) {
        // The payment method field takes code.code.name from the card, and a missing first item id
        // becomes an empty string.
        RevalidateCardDialogFragment.Launcher.show(
            fragmentManager,
            targetFragment,
            RevalidateCardArgs(
                cardNumber = payment.data.number,
                paymentMethod = payment.code.code.name,
                paymentMethodId = payment.firstItemId() ?: "",
                accessPoint = accessPoint
            ),
            requestCode
        )
    }

    override fun showSecureCodeDialog(
        fragmentManager: FragmentManager,
        targetFragment: Fragment,
        requestCode: Int,
        payment: PaymentMethodGroup,
        accessPoint: AccessPoint
    ) {
        CardSecureCodeDialogFragment.Launcher.show(
            fragmentManager,
            targetFragment,
            CardSecureCodeArgs(
                cardNumber = (payment as? CardModel)?.data?.number ?: "",
                paymentMethodId = payment.firstItemId() ?: "",
                paymentMethodName = payment.firstItemName() ?: "",
                paymentMethod = payment.code.code.name,
                paymentType = payment.firstItemType() ?: "",
                paymentCreditBrandImageUrl = payment.firstItemBrand() ?: "",
                accessPoint = accessPoint
            ),
            requestCode
        )
    }
}
