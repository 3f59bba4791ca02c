/*
 * Contract for building a CardStackRequest. Callers must pass both coordinates, even as null,
 * while the four optional strings default to null.
 */
package discovery4

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest

interface CardStackRequestFactory {
    suspend fun create(
        latitude: Double?,
        longitude: Double?,
        recommendationOverrides: String? = null,
        merchantFlowType: String? = null,
        itemReplacements: String? = null,
        lowStockIndication: String? = null
    ): CardStackRequest
}
