package com.evvedex.movilepaysdk.toolkit.extensions

import androidx.fragment.app.DialogFragment
import com.evvedex.movilepaysdk.model.EvveDexInformationModal
import com.evvedex.movilepaysdk.model.EvveDexPointsModal
import com.evvedex.movilepaysdk.model.Modal
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.view.EvveDexInformationModalBottomDialog
import com.evvedex.movilepaysdk.view.EvveDexPointsModalBottomDialog

/**
 * Builds the bottom sheet for a modal the server sent: an information modal or a points modal.
 * A tap on its action reports it to [onAction], navigates to it from [accessPoint] and closes the
 * sheet. Any other modal type has no sheet, and null is returned.
 */
fun buildModal(
    modal: Modal,
    navigator: Navigator,
    accessPoint: AccessPoint,
    onAction: (DialogFragment, NavigationAction?) -> Unit,
): DialogFragment? {
    val onClick = { dialog: DialogFragment, action: NavigationAction? ->
        onAction(dialog, action)
        navigator.navigate(action, accessPoint)
        dialog.dismiss()
    }
    return when (modal) {
        is EvveDexInformationModal -> EvveDexInformationModalBottomDialog.Builder()
            .setModal(modal)
            .setActionClick(onClick)
            .build()
        is EvveDexPointsModal -> EvveDexPointsModalBottomDialog.Builder()
            .withModal(modal)
            .withActionListener(onClick)
            .build()
        else -> null
    }
}
