/*
 * Reads the offline cart's donation model and asks it for the amount and the eligibility checks,
 * passing the cart each time. A missing donation yields zero or false.
 */
package app.order.extensions

import app.cart.Cart
import app.cart.DonationConfigurationModel
import app.cart.OfflineDonationModel
import app.common.orFalse
import java.math.BigDecimal
import util.numeric.orZero

fun Cart?.donation(): OfflineDonationModel? = this?.offlineCart?.donation

fun Cart?.donationValue(): BigDecimal = donation()?.getDonationAmount(this).orZero()

/**
 * Only a strictly positive amount counts as selected, so a zero amount does not.
 */
fun Cart?.hasDonationValueSelected(): Boolean = donationValue() > BigDecimal.ZERO

fun Cart?.selectedDonationCampaign(): DonationConfigurationModel.DonationCampaignModel? = donation()?.selectedCampaign

fun Cart?.isDonationPluginEnabled(): Boolean = donation()?.isValidForCart(this).orFalse()

fun Cart?.isDonationPluginVisible(): Boolean = donation()?.isCartEligible(this).orFalse()

fun Cart?.isRoundUpDonationModeEnabled(): Boolean = donation()?.isRoundUpEligible(this).orFalse()
