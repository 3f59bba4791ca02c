/*
 * Treats a merchant type as a pharmacy only when it equals MerchantCategory.PHARMACY's name
 * exactly, case-sensitively.
 */
package app.factories3

import app.checkout.factories.MerchantCategory

class PharmacyMerchantChecker : MerchantTypeChecker {
    override fun isPharmacy(merchantType: String): Boolean {
        return merchantType == MerchantCategory.PHARMACY.name
    }
}
