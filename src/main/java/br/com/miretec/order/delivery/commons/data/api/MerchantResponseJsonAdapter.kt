/*
 * Reads and writes MerchantResponse as a JSON object for Moshi. fromJson walks the object's names
 * and matches each against options by position, which picks the field and its delegate adapter. It
 * then builds the response and fails if id, name or address was absent or null. toJson writes all
 * nine names in a fixed order, so an empty optional field comes out as JSON null. Delegate
 * adapters are fetched from the Moshi instance once, at construction, and reused on every call.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MerchantResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantResponse>() {
    /**
     * The order here must match the when branches in fromJson. selectName returns 0 for "id"
     * through 8 for "benefits", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "logo",
        "phoneNumber",
        "address",
        "type",
        "scheduling",
        "status",
        "benefits"
    )

    /**
     * Shared by id and name, which must both be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by logo, phoneNumber and type, which may all be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "logo"
    )

    private val waitingAddressResponseAdapter: JsonAdapter<WaitingAddressResponse> =
        moshi.adapter<WaitingAddressResponse>(
            WaitingAddressResponse::class.java,
            emptySet(),
            "address"
        )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "scheduling"
    )

    private val nullableMerchantStatusResponseAdapter: JsonAdapter<MerchantStatusResponse?> =
        moshi.adapter<MerchantStatusResponse?>(
            MerchantStatusResponse::class.java,
            emptySet(),
            "status"
        )

    /**
     * newParameterizedType builds List<MerchantBenefitResponse> at runtime, so Moshi resolves an
     * adapter for the element type instead of a raw list.
     */
    private val nullableListOfMerchantBenefitResponseAdapter:
        JsonAdapter<List<MerchantBenefitResponse>?> =
        moshi.adapter<List<MerchantBenefitResponse>?>(
            Types.newParameterizedType(
                List::class.java,
                MerchantBenefitResponse::class.java
            ),
            emptySet(),
            "benefits"
        )

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MerchantResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): MerchantResponse {
        // Each field starts as null. After the loop, a null required field means its name never
        // appeared.
        var id: String? = null
        var name: String? = null
        var logo: String? = null
        var phoneNumber: String? = null
        var address: WaitingAddressResponse? = null
        var type: String? = null
        var scheduling: Boolean? = null
        var status: MerchantStatusResponse? = null
        var benefits: List<MerchantBenefitResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id fails here with unexpectedNull. A missing id fails only
                // after the loop, with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                // Optional fields accept JSON null as is. If a name repeats, the last value read
                // wins.
                2 -> logo = nullableStringAdapter.fromJson(reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> address = waitingAddressResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "address",
                    "address",
                    reader
                )
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> scheduling = nullableBooleanAdapter.fromJson(reader)
                7 -> status = nullableMerchantStatusResponseAdapter.fromJson(reader)
                8 -> benefits = nullableListOfMerchantBenefitResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested objects included, must be
                    // consumed so the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with name and address but no id reaches this point and throws
        // missingProperty for id.
        return MerchantResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            logo = logo,
            phoneNumber = phoneNumber,
            address = address ?: throw missingProperty("address", "address", reader),
            type = type,
            scheduling = scheduling,
            status = status,
            benefits = benefits
        )
    }

    public override fun toJson(writer: JsonWriter, value: MerchantResponse?) {
        if (value == null) {
            // Null input is rejected. Callers who need null output must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("address")
        waitingAddressResponseAdapter.toJson(writer, value.address)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("scheduling")
        nullableBooleanAdapter.toJson(writer, value.scheduling)
        writer.name("status")
        nullableMerchantStatusResponseAdapter.toJson(writer, value.status)
        writer.name("benefits")
        nullableListOfMerchantBenefitResponseAdapter.toJson(writer, value.benefits)
        writer.endObject()
    }
}
