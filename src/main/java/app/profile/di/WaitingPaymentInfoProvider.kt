/*
 * Source of the Pix waiting-payment screen content with partner banks.
 */
package app.profile.di

import pix.model.PixPaymentPartnershipWithBanksModel

interface WaitingPaymentInfoProvider {
    val waitingPaymentInfo: PixPaymentPartnershipWithBanksModel
}
