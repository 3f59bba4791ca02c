/*
 * Lets Gson parse polymorphic DetailItem JSON. It reads the object's identifier string and matches
 * it against seven DetailIdentifier ids. The whole element then goes back to the context as the
 * matching concrete response class. The result is null when the element or context is null or when
 * no id matches, so callers must handle null items.
 */
package com.evvedex.movilepaysdk.domain.newdetails

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.evvedex.movilepaysdk.model.DetailIdentifier
import com.evvedex.movilepaysdk.model.DetailItem
import java.lang.reflect.Type

internal class DetailTypeAdapter : JsonDeserializer<DetailItem> {

    companion object {
        private const val IDENTIFIER = "identifier"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DetailItem? {
        // Stays null unless one of the branches below assigns it.
        var detail: DetailItem? = null

        if (context != null && json != null) {
            // The element must be a JSON object holding an identifier field with a string value;
            // any other shape throws here rather than returning null.
            val identifier = json.asJsonObject.get(IDENTIFIER).asString
            when (identifier) {
                DetailIdentifier.TITLE_DETAIL.id -> {
                    detail = context.deserialize(json, EvveDexDetailTitleResponse::class.java)
                    // Gson fills fields from JSON names without calling this constructor, so the
                    // parsed identifier is copied into id explicitly. The same copy is repeated in
                    // every branch.
                    detail?.let { it.id = (it as EvveDexDetailTitleResponse).identifier }
                }
                DetailIdentifier.PAYMENT_DETAIL_HEADER.id -> {
                    detail = context.deserialize(json, EvveDexDetailHeaderResponse::class.java)
                    detail?.let { it.id = (it as EvveDexDetailHeaderResponse).identifier }
                }
                DetailIdentifier.RULES_DESCRIPTION.id -> {
                    detail = context.deserialize(json, EvveDexRulesDescriptionResponse::class.java)
                    detail?.let { it.id = (it as EvveDexRulesDescriptionResponse).identifier }
                }
                DetailIdentifier.REWARD_ORIGIN.id -> {
                    detail = context.deserialize(json, EvveDexRewardOriginResponse::class.java)
                    detail?.let { it.id = (it as EvveDexRewardOriginResponse).identifier }
                }
                DetailIdentifier.PAYMENT_METHOD.id -> {
                    detail = context.deserialize(json, EvveDexPaymentMethodResponse::class.java)
                    detail?.let { it.id = (it as EvveDexPaymentMethodResponse).identifier }
                }
                DetailIdentifier.PAYMENT_SUMMARY.id -> {
                    detail = context.deserialize(json, EvveDexPaymentSummaryResponse::class.java)
                    detail?.let { it.id = (it as EvveDexPaymentSummaryResponse).identifier }
                }
                DetailIdentifier.PAYMENT_BUTTON.id -> {
                    detail = context.deserialize(json, EvveDexPaymentButtonResponse::class.java)
                    detail?.let { it.id = (it as EvveDexPaymentButtonResponse).identifier }
                }
            }
        }

        return detail
    }
}
