/*
 * Lists the inputs a view sends to ValdaLixViewModel: initialising from parcelled arguments,
 * sharing a card with an optional bitmap, and recording a tracked action with an optional origin.
 */
package valdalix

import android.graphics.Bitmap
import dralatec.navigation.DralaTecType

sealed class ValdaLixViewAction {

    class InitializeConfirmed(val args: ValdaLixFragmentArgs) : ValdaLixViewAction()

    class ShareDralaTec(
        val amount: String,
        val dralaTecCode: String,
        val bitmap: Bitmap?,
        val dralaTecType: DralaTecType,
        val receiverName: String?,
        val customMessage: String?
    ) : ValdaLixViewAction()

    class ActionTriggered(
        val action: String,
        val triggerFrom: String? = null
    ) : ValdaLixViewAction()
}
