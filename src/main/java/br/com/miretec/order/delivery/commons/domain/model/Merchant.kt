/*
 * Describes a merchant with its location, contact, address, optional scheduling and status, and a
 * list of benefits.
 */
package br.com.miretec.order.delivery.commons.domain.model

import app.common.isFalse
import location.Location2

data class Merchant(
    val id: String,
    val name: String,
    val logo: String?,
    val location: Location2?,
    val phoneNumber: String?,
    val address: WaitingAddress,
    var parkingSpotNumber: String? = null,
    val type: String? = null,
    val scheduling: Boolean? = null,
    val status: MerchantStatus? = null,
    val benefits: List<MerchantBenefit>? = null
) {
    /**
     * Compares type to "RESTAURANT" ignoring case, so a restaurant gives false; a null type hands
     * null to isFalse.
     */
    val isGroceries: Boolean
        get() = type?.equals(MerchantTypeModel.RESTAURANT.name, ignoreCase = true).isFalse()
}
