/*
 * Converts ZentaTroItemCardDataResponse to and from a JSON object with twelve properties. Four of
 * them, id, name, available and mainCategory, are required and must not be null. The other eight
 * accept either absence or JSON null, and both end up as null. fromJson reads names in any order,
 * skips unknown ones and checks the required ones only after the object closes. toJson writes all
 * twelve names in the order of options.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZentaTroItemCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZentaTroItemCardDataResponse>() {

    /**
     * Each name's position is the index its branch uses in fromJson, for example "userRating" is
     * 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "imageUrl",
        "name", "available", "mainCategory", "userRating", "deliveryTimeMinMinutes",
        "deliveryTimeMaxMinutes", "isNew", "contextMessage", "isFavorite")

    /**
     * stringAdapter and nullableStringAdapter resolve the same String type; they differ only in
     * how callers treat a null result, which the required fields reject.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Requests the primitive boolean type, unlike the boxed type in nullableBooleanAdapter used
     * for isNew and isFavorite.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "available")

    /**
     * javaObjectType requests the boxed Float, so a JSON null for userRating reads as null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "userRating")

    /**
     * One boxed Int adapter reads and writes both delivery time bounds.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryTimeMinMinutes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNew")

    /**
     * The ContextMessageResponse adapter comes from the Moshi instance, and a null result is kept.
     */
    private val contextMessageAdapter: JsonAdapter<ContextMessageResponse?> = moshi.adapter(ContextMessageResponse::class.java, emptySet(), "contextMessage")

    /**
     * Example: {"id":"a","name":"n","available":true,"mainCategory":"c","extra":1} yields those
     * four values with every optional field null, and the "extra" name is skipped.
     */
    override fun fromJson(reader: JsonReader): ZentaTroItemCardDataResponse {
        var id: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var available: Boolean? = null
        var mainCategory: String? = null
        var userRating: Float? = null
        var deliveryTimeMinMinutes: Int? = null
        var deliveryTimeMaxMinutes: Int? = null
        var isNew: Boolean? = null
        var contextMessage: ContextMessageResponse? = null
        var isFavorite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                // Unlike id, action and imageUrl keep a null result, so an explicit JSON null
                // means the same as leaving the name out.
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> available = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("available", "available", reader)
                5 -> mainCategory = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mainCategory", "mainCategory", reader)
                6 -> userRating = floatAdapter.fromJson(reader)
                7 -> deliveryTimeMinMinutes = intAdapter.fromJson(reader)
                8 -> deliveryTimeMaxMinutes = intAdapter.fromJson(reader)
                9 -> isNew = nullableBooleanAdapter.fromJson(reader)
                10 -> contextMessage = contextMessageAdapter.fromJson(reader)
                11 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing checks run in argument order, so if both id and name are absent the error names
        // id.
        return ZentaTroItemCardDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                action = action,
                imageUrl = imageUrl,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                available = available ?: throw Util.missingProperty("available", "available", reader),
                mainCategory = mainCategory ?: throw Util.missingProperty("mainCategory", "mainCategory", reader),
                userRating = userRating,
                deliveryTimeMinMinutes = deliveryTimeMinMinutes,
                deliveryTimeMaxMinutes = deliveryTimeMaxMinutes,
                isNew = isNew,
                contextMessage = contextMessage,
                isFavorite = isFavorite
        )
    }

    /**
     * Every property name is written even when its value is null; whether the null is actually
     * emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, response: ZentaTroItemCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("available")
        booleanAdapter.toJson(writer, response.available)
        writer.name("mainCategory")
        stringAdapter.toJson(writer, response.mainCategory)
        writer.name("userRating")
        floatAdapter.toJson(writer, response.userRating)
        writer.name("deliveryTimeMinMinutes")
        intAdapter.toJson(writer, response.deliveryTimeMinMinutes)
        writer.name("deliveryTimeMaxMinutes")
        intAdapter.toJson(writer, response.deliveryTimeMaxMinutes)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, response.isNew)
        writer.name("contextMessage")
        contextMessageAdapter.toJson(writer, response.contextMessage)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, response.isFavorite)
        writer.endObject()
    }

    override fun toString(): String {
        // 58 is only the builder's starting capacity.
        return buildString(58) {
            append("GeneratedJsonAdapter(")
            append("ZentaTroItemCardDataResponse")
            append(')')
        }
    }
}
