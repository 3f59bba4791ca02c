/*
 * A single suspend action keyed by merchant id, callable with function syntax.
 */
package app.injection.delivery

interface MerchantClubUpdater {
    suspend operator fun invoke(merchantId: String)
}
