/*
 * Stores a partner shared link map, and reports a failure as a DefaultPurchaseState.
 */
package app.tracking.di

import app.purchase.error.DefaultPurchaseState
import app.result2.Result2

interface SetPartnerSharedLinkUseCase {
    public suspend fun setPartnerSharedLink(
        partnerSharedLink: Map<String, String>
    ): Result2<Unit, DefaultPurchaseState>
}
