/*
 * Abstracts where the promo loyalty list's UUID string comes from.
 */
package remoteconfig.loyalty

interface PromoListUuidProvider {
    fun getPromoListUuid(): String
}
