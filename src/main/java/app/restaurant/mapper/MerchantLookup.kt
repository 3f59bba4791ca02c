package app.restaurant.mapper

/**
 * Resolves whether a merchant is deliverable to a given address.
 */
interface MerchantLookup {
    /**
     * A null result means deliverability could not be determined, as distinct from false.
     */
    suspend fun isDeliverableTo(
        merchantUuid: String,
        addressLat: Double,
        addressLon: Double,
        addressZipCode: Long?,
    ): Boolean?
}
