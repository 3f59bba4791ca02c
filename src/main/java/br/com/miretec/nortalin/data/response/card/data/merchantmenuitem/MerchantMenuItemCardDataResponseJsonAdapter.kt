/*
 * Converts between JSON objects and MerchantMenuItemCardDataResponse using Moshi's streaming
 * reader and writer. The per-field adapters are fetched from the Moshi instance once, when the
 * adapter is built. fromJson matches each incoming name against a fixed options list, decodes its
 * value with the matching adapter, and keeps it in a local until the object closes. Only then does
 * it check that action, id, name and pricing were seen and build the result; the other nine fields
 * may be absent or null. toJson writes all thirteen names back in the same order as the options
 * list.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import br.com.miretec.nortalin.data.response.card.data.CardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantMenuItemCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantMenuItemCardDataResponse>() {
    /**
     * selectName returns a name's position in this list, so each index is tied to one branch in
     * fromJson; reordering or inserting a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
        "contextMessage",
        "description",
        "dietaryRestrictions",
        "dishClassifications",
        "highlightMessage",
        "id",
        "imageUrl",
        "name",
        "portionSize",
        "pricing",
        "currency",
        "openingHours")

    /**
     * Non-null String adapter shared by action, id and name; the callers still check for a null
     * result because an explicit JSON null can come back as null.
     */
    private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "action")

    private val contextMessageAdapter:
            JsonAdapter<MerchantMenuItemContextMessageResponse?> = moshi.adapter(MerchantMenuItemContextMessageResponse::class.java,
        emptySet(), "contextMessage")

    /**
     * Nullable String adapter shared by description, imageUrl and currency, whose nulls are kept
     * as they are.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Types.newParameterizedType builds the full List<MerchantMenuItemDietaryRestrictionResponse>
     * type so Moshi can find an element adapter for the list.
     */
    private val dietaryRestrictionsAdapter:
            JsonAdapter<List<MerchantMenuItemDietaryRestrictionResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            MerchantMenuItemDietaryRestrictionResponse::class.java), emptySet(),
        "dietaryRestrictions")

    private val dishClassificationsAdapter: JsonAdapter<List<DishClassificationResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            DishClassificationResponse::class.java), emptySet(),
        "dishClassifications")

    private val highlightMessageAdapter:
            JsonAdapter<MerchantMenuItemHighlightMessageResponse?> = moshi.adapter(MerchantMenuItemHighlightMessageResponse::class.java,
        emptySet(), "highlightMessage")

    private val portionSizeAdapter: JsonAdapter<MerchantMenuItemPortionSizeResponse?> = moshi.adapter(MerchantMenuItemPortionSizeResponse::class.java,
        emptySet(), "portionSize")

    private val pricingAdapter: JsonAdapter<CardDataResponse> = moshi.adapter(CardDataResponse::class.java,
        emptySet(), "pricing")

    private val openingHoursAdapter: JsonAdapter<List<OpeningHourResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            OpeningHourResponse::class.java), emptySet(),
        "openingHours")

    /**
     * Reads one JSON object in any key order. Required fields fail in one of two ways: an explicit
     * JSON null throws unexpectedNull at once, while an absent key is caught by missingProperty
     * after the object closes. For example, {"action":"a","id":"1","name":"n"} reaches the
     * constructor with pricing still null and throws missingProperty for pricing.
     */
    override fun fromJson(reader: JsonReader): MerchantMenuItemCardDataResponse {
        reader.beginObject()
        // Null here means the key has not been seen yet; if a key appears twice, the later value
        // overwrites the earlier one.
        var action: String? = null
        var contextMessage: MerchantMenuItemContextMessageResponse? = null
        var description: String? = null
        var dietaryRestrictions: List<MerchantMenuItemDietaryRestrictionResponse>? = null
        var dishClassifications: List<DishClassificationResponse>? = null
        var highlightMessage: MerchantMenuItemHighlightMessageResponse? = null
        var id: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var portionSize: MerchantMenuItemPortionSizeResponse? = null
        var pricing: CardDataResponse? = null
        var currency: String? = null
        var openingHours: List<OpeningHourResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required field fails here, with the reader passed for
                    // error context, instead of waiting for the missing-property check.
                    action = actionAdapter.fromJson(reader) ?:
                            throw unexpectedNull("action", "action", reader)
                }
                1 -> contextMessage = contextMessageAdapter.fromJson(reader)
                2 -> description = descriptionAdapter.fromJson(reader)
                3 -> dietaryRestrictions = dietaryRestrictionsAdapter.fromJson(reader)
                4 -> dishClassifications = dishClassificationsAdapter.fromJson(reader)
                5 -> highlightMessage = highlightMessageAdapter.fromJson(reader)
                6 -> {
                    id = actionAdapter.fromJson(reader) ?:
                            throw unexpectedNull("id", "id", reader)
                }
                7 -> imageUrl = descriptionAdapter.fromJson(reader)
                8 -> {
                    name = actionAdapter.fromJson(reader)
                        ?: throw unexpectedNull("name", "name", reader)
                }
                9 -> portionSize = portionSizeAdapter.fromJson(reader)
                10 -> {
                    pricing = pricingAdapter.fromJson(reader) ?:
                        throw unexpectedNull("pricing", "pricing", reader)
                }
                11 -> currency = descriptionAdapter.fromJson(reader)
                12 -> openingHours = openingHoursAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed, name and value both, so extra fields in the
                    // input do not stop decoding.
                    reader.skipValue()
                }
            }
        }
        // Once the object is closed every key has been read, so a null still left in action, id,
        // name or pricing can only mean that key was absent.
        reader.endObject()
        return MerchantMenuItemCardDataResponse(
            action = action ?: throw missingProperty("action", "action", reader),
            contextMessage = contextMessage,
            description = description,
            dietaryRestrictions = dietaryRestrictions,
            dishClassifications = dishClassifications,
            highlightMessage = highlightMessage,
            id = id ?:  throw missingProperty("id", "id", reader),
            imageUrl = imageUrl,
            name = name ?: throw missingProperty("name", "name", reader),
            portionSize = portionSize,
            pricing = pricing ?: throw missingProperty("pricing", "pricing", reader),
            currency = currency,
            openingHours = openingHours
        )
    }

    /**
     * Throws for a null value instead of writing JSON null; wrapping the adapter with nullSafe()
     * is how nulls are accepted. Nullable fields are handed to their adapters as they are, so with
     * Moshi's default writer a null field drops its name from the output.
     */
    override fun toJson(writer: JsonWriter, value: MerchantMenuItemCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("contextMessage")
        contextMessageAdapter.toJson(writer, value.contextMessage)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("dietaryRestrictions")
        dietaryRestrictionsAdapter.toJson(writer, value.dietaryRestrictions)
        writer.name("dishClassifications")
        dishClassificationsAdapter.toJson(writer, value.dishClassifications)
        writer.name("highlightMessage")
        highlightMessageAdapter.toJson(writer, value.highlightMessage)
        writer.name("id")
        // id and name reuse the action adapter because all three are non-null Strings.
        actionAdapter.toJson(writer, value.id)
        writer.name("imageUrl")
        descriptionAdapter.toJson(writer, value.imageUrl)
        writer.name("name")
        actionAdapter.toJson(writer, value.name)
        writer.name("portionSize")
        portionSizeAdapter.toJson(writer, value.portionSize)
        writer.name("pricing")
        pricingAdapter.toJson(writer, value.pricing)
        writer.name("currency")
        descriptionAdapter.toJson(writer, value.currency)
        writer.name("openingHours")
        openingHoursAdapter.toJson(writer, value.openingHours)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, naming the type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MerchantMenuItemCardDataResponse" + ')'
    }
}
