/*
 * Serializes expiring subscriptions to a JSON array and stores the text through the repository,
 * with errors reported to ExpiringSubscriptionsParseErrorLogger.
 */
package app.subscription2

import br.com.miretec.garrorex.domain.models.GarroRexProfileSubscriptionModel
import app.viewmodel.GarroRexRepository
import app.json.converter.JsonConverter

class SaveExpiringSubscriptionsUseCase(
    private val repository: GarroRexRepository,
    private val moshiConverter: JsonConverter
) : ExpiringSubscriptionsStore {
    override fun saveExpiringSubscriptions(expiringSubscriptions: List<GarroRexProfileSubscriptionModel>) {
        val json = moshiConverter.toJsonArray(
            expiringSubscriptions,
            GarroRexProfileSubscriptionModel::class.java,
            onError = ExpiringSubscriptionsParseErrorLogger
        )
        // When serialization yields null, the repository is not called at all.
        json?.let { repository.saveExpiringSubscriptions(it) }
    }
}
