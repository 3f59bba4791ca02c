/*
 * Converts an OpeningHourResponse to and from a JSON object with a string "dayOfWeek" and two
 * dates, "openingTime" and "closingTime". Parsing visits keys in any order, dispatches on their
 * index in the options list, skips unknown keys, and builds the object once the object ends;
 * writing emits the three keys in that order. The date text format is whatever the Date adapter
 * supplied by the Moshi instance reads and writes; this class only routes values to it.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class MerchantResponse_MerchantDataResponse_OpeningHourResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantResponse.MerchantDataResponse.OpeningHourResponse>() {
    /**
     * Index 0 is dayOfWeek, 1 openingTime and 2 closingTime, matching the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dayOfWeek",
            "openingTime",
            "closingTime",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dayOfWeek",
        )

    /**
     * The Moshi instance must be able to supply an adapter for java.util.Date; the lookup runs
     * when this adapter is constructed, so a missing registration fails then rather than during
     * parsing.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "openingTime",
        )

    override fun fromJson(reader: JsonReader): MerchantResponse.MerchantDataResponse.OpeningHourResponse {
        var dayOfWeek: String? = null
        var openingTime: Date? = null
        var closingTime: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dayOfWeek = stringAdapter.fromJson(reader)
                    if (dayOfWeek == null) {
                        throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                    }
                }
                1 -> {
                    // The same date adapter reads both times, so both keys must use the same
                    // format.
                    openingTime = dateAdapter.fromJson(reader)
                    // A JSON null for either time is rejected here, as it is for dayOfWeek.
                    if (openingTime == null) {
                        throw Util.unexpectedNull("openingTime", "openingTime", reader)
                    }
                }
                2 -> {
                    closingTime = dateAdapter.fromJson(reader)
                    if (closingTime == null) {
                        throw Util.unexpectedNull("closingTime", "closingTime", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example an object with dayOfWeek and openingTime but no closingTime passes the loop
        // and throws here.
        return MerchantResponse.MerchantDataResponse.OpeningHourResponse(
            dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
            openingTime = openingTime ?: throw Util.missingProperty("openingTime", "openingTime", reader),
            closingTime = closingTime ?: throw Util.missingProperty("closingTime", "closingTime", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: MerchantResponse.MerchantDataResponse.OpeningHourResponse?,
    ) {
        // Refuses a null value rather than writing JSON null; wrap with nullSafe() where the value
        // may be absent.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, response.dayOfWeek)

        writer.name("openingTime")
        // Each Date goes back out through the same adapter that parsed it, so output keeps that
        // adapter's format.
        dateAdapter.toJson(writer, response.openingTime)

        writer.name("closingTime")
        dateAdapter.toJson(writer, response.closingTime)

        writer.endObject()
    }

    /**
     * The capacity given to buildString only sizes the builder and does not change the resulting
     * text.
     */
    override fun toString(): String =
        buildString(79) {
            append("GeneratedJsonAdapter(")
                .append("MerchantResponse.MerchantDataResponse.OpeningHourResponse")
                .append(')')
        }
}
