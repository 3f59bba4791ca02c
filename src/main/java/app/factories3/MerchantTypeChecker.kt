/*
 * Contract that decides whether a merchant type string means a pharmacy.
 */
package app.factories3

interface MerchantTypeChecker {
    fun isPharmacy(merchantType: String): Boolean
}
