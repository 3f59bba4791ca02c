package checkout.threeds

/**
 * Contract for getting 3DS additional data.
 */
interface ThreeDsAdditionalDataProvider {

    /**
     * Retrieves the additional data for 3DS.
     *
     * @param isCheckoutFlow whether the data is requested from the checkout flow.
     * @return a map representing the serialized data.
     */
    suspend fun getThreeDsAdditionalData(isCheckoutFlow: Boolean = false): Map<String, String>
}
