package app.acquisition

import android.os.Bundle
import app.analytics.events11.FirebaseAddToCartEvent
import app.analytics.events11.FirebaseAddToCartType
import app.analytics.attributes.AddToCartAttributes
import app.analytics.attributes.AddToCartConditionalAttributes
import app.json.converter.JsonConverter
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import br.com.miretec.acquisition.domain.model.Content
import com.alvotia.core.BundleConverter
import com.alvotia.core.ExtrasBundle
import promotions.config.PromotionsConfig

/**
 * Responsible for sending the firebase events
 */
class AddToCartFirebaseSender(
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val getAddToCartTypeByCartUseCase: AddToCartTypes,
    private val analytics: AnalyticsTracker,
    private val moshiConverter: JsonConverter
) : AddToCartEventSender {

    /**
     * Extract all the AddToCart Types that matches from the eventName
     * @param addToCartTypes List of all AddToCart Types
     * @return List of strings AddToCart event name
     */
    private fun resolveAllowedTypes(addToCartTypes: List<FirebaseAddToCartType>): List<String> {
        // Keeps only types whose event name is also listed in the remote addToCartEvents, in the
        // resolver's order; duplicate names stay duplicated.
        val allAddToCartEvents = addToCartTypes.map { it.eventName }
        val availableEvents = allAddToCartEvents
            .intersect(acquisitionRemoteConfigService.getAddToCartEvents())
        return addToCartTypes.filter { it.eventName in availableEvents }.map { it.eventName }
    }

    /**
     * Iterate through all added to cart types and send it to firebase
     *
     * @param addToCartTypes the names of the events
     * @param addToCartAttributes the set of attributes of the event
     */
    private fun sendToFirebase(
        addToCartTypes: List<String>,
        addToCartAttributes: AddToCartAttributes
    ) {
        val array = arrayListOf<Bundle>()
        // Content is a JSON array; each item is rebuilt from id and quantity only, so other fields
        // are dropped. Null content or a failed parse leaves the bundle list empty.
        addToCartAttributes.content?.let { content ->
            moshiConverter.fromJsonArray(
                content,
                Content::class.java
            )?.map {
                Content(it.id, it.quantity).toAnalyticsMap()
            }?.forEach {
                array.add(BundleConverter.toBundle(ExtrasBundle(it)))
            }
        }
        // Every allowed event reuses the same bundle list.
        addToCartTypes.forEach { event ->
            analytics.sendEvent(
                event = FirebaseAddToCartEvent(
                    eventName = event,
                    addToCartAttributes = addToCartAttributes,
                    items = array
                ),
                providers = listOf(ProviderType.FIREBASE)
            )
        }
    }

    /**
     * Public function that will judge if we should send the event to all the providers matches.
     *
     * @param addToCartAttributes The set of attributes of the event
     * @param addToCartConditionalAttributes The attributes used to resolve the event types
     */
    override fun send(
        addToCartAttributes: AddToCartAttributes,
        addToCartConditionalAttributes: AddToCartConditionalAttributes
    ) {
        // With the remote flag off, nothing is resolved or sent.
        if (acquisitionRemoteConfigService.isAddToCartActive()) {
            val allowedTypes = getAddToCartTypeByCartUseCase.resolveTypes(addToCartConditionalAttributes)
            resolveAllowedTypes(allowedTypes).also {
                sendToFirebase(it, addToCartAttributes)
            }
        }
    }
}
