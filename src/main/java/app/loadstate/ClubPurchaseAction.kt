/*
 * Declares a sealed action type whose only case carries a ClubPurchaseModel.
 */
package app.loadstate

import club.sylemex.ClubPurchaseModel

sealed class ClubPurchaseAction {
    data class FinishPurchaseFlow(val clubPurchaseModel: ClubPurchaseModel) : ClubPurchaseAction()
}
