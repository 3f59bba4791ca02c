/*
 * Converts the extra profile block between JSON and MerchantProfileExtraResponse, using one Moshi
 * adapter per property, each resolved once in the constructor. fromJson walks the object's keys
 * and sends each known key, by its index in options, to the matching adapter. It skips any other
 * key, then builds the data class from whatever it found. toJson writes the five keys in a fixed
 * order.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal

class MerchantProfileExtraResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantProfileExtraResponse>() {

    /**
     * Each name's position must match its when branch in fromJson; reordering one without the
     * other would store values in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userRatingCount",
        "description",
        "shifts",
        "address",
        "documents"
    )

    private val userRatingCountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "userRatingCount"
    )

    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    /**
     * MutableList::class.java is java.util.List, so Moshi is asked for
     * List<MerchantInfoShiftResponse> and passes each element to whatever adapter it holds for
     * that class.
     */
    private val shiftsAdapter: JsonAdapter<List<MerchantInfoShiftResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            MerchantInfoShiftResponse::class.java
        ),
        emptySet(),
        "shifts"
    )

    private val addressAdapter: JsonAdapter<AddressMarketplaceResponse?> = moshi.adapter(
        AddressMarketplaceResponse::class.java,
        emptySet(),
        "address"
    )

    private val documentsAdapter: JsonAdapter<MerchantDocumentsResponse?> = moshi.adapter(
        MerchantDocumentsResponse::class.java,
        emptySet(),
        "documents"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MerchantProfileExtraResponse)"

    override fun fromJson(reader: JsonReader): MerchantProfileExtraResponse {
        var userRatingCount: BigDecimal? = null
        var description: String? = null
        var shifts: List<MerchantInfoShiftResponse>? = null
        var address: AddressMarketplaceResponse? = null
        var documents: MerchantDocumentsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when ((reader.selectName(options))) {
                0 -> userRatingCount = userRatingCountAdapter.fromJson(reader)

                1 -> description = descriptionAdapter.fromJson(reader)

                2 -> shifts = shiftsAdapter.fromJson(reader)

                3 -> address = addressAdapter.fromJson(reader)

                4 -> documents = documentsAdapter.fromJson(reader)

                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value must be skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // address and documents are passed explicitly, so their constructor defaults never apply
        // here; an absent key still yields null.
        return MerchantProfileExtraResponse(
            userRatingCount = userRatingCount,
            description = description,
            shifts = shifts,
            address = address,
            documents = documents
        )
    }

    override fun toJson(writer: JsonWriter, value: MerchantProfileExtraResponse?) {
        // Null values are rejected here; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("userRatingCount")
        userRatingCountAdapter.toJson(writer, value.userRatingCount)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("shifts")
        shiftsAdapter.toJson(writer, value.shifts)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("documents")
        documentsAdapter.toJson(writer, value.documents)
        writer.endObject()
    }
}
