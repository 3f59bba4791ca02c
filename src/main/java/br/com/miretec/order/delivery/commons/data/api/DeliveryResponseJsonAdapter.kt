/*
 * Converts DeliveryResponse to and from JSON with Moshi's streaming reader and writer, handing
 * each field to a nested adapter fetched once from the Moshi instance at construction. Reading
 * matches keys through a prebuilt options table and collects values into nullable locals. The
 * object is built only after the closing brace, so required fields can be reported as missing.
 * Writing emits all eight keys in declaration order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryResponse>() {

    /**
     * selectName returns a position in this list, so the order here must stay in step with the
     * indices 0 to 7 in fromJson; a key not listed yields -1.
     */
    private val options =
        JsonReader.Options.of(
            "expectedDeliveryTime",
            "expectedDeliveryTimeEnd",
            "expectedDuration",
            "driver",
            "estimatedTimeOfArrival",
            "address",
            "box",
            "updatedDeliveryTime"
        )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "expectedDeliveryTime")

    /**
     * Built with the same arguments as stringAdapter apart from the label; nullability differs
     * only because fromJson adds no null check for the fields read through it, which are
     * expectedDeliveryTimeEnd and updatedDeliveryTime.
     */
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "expectedDeliveryTimeEnd")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "expectedDuration")

    private val nullableDriverResponseAdapter =
        moshi.adapter<DriverResponse>(DriverResponse::class.java, emptySet(), "driver")

    private val nullableEstimatedTimeOfArrivalResponseAdapter =
        moshi.adapter<EstimatedTimeOfArrivalResponse>(
            EstimatedTimeOfArrivalResponse::class.java,
            emptySet(),
            "estimatedTimeOfArrival"
        )

    private val waitingAddressResponseAdapter =
        moshi.adapter<WaitingAddressResponse>(WaitingAddressResponse::class.java, emptySet(), "address")

    private val nullableBoxResponseAdapter =
        moshi.adapter<BoxResponse>(BoxResponse::class.java, emptySet(), "box")

    override fun toString() = "GeneratedJsonAdapter(DeliveryResponse)"

    override fun fromJson(reader: JsonReader): DeliveryResponse {
        // All locals start as null, so after the loop a null required field means its key never
        // appeared; a key repeated in the input keeps its last value.
        var expectedDeliveryTime: String? = null
        var expectedDeliveryTimeEnd: String? = null
        var expectedDuration: Long? = null
        var driver: DriverResponse? = null
        var estimatedTimeOfArrival: EstimatedTimeOfArrivalResponse? = null
        var address: WaitingAddressResponse? = null
        var box: BoxResponse? = null
        var updatedDeliveryTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once with
                // unexpectedNull, rather than later as a missing property.
                0 -> expectedDeliveryTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expectedDeliveryTime",
                    "expectedDeliveryTime",
                    reader
                )

                // Optional fields end up null both when the key is absent and when its value is
                // JSON null, and the two cases are not told apart.
                1 -> expectedDeliveryTimeEnd = nullableStringAdapter.fromJson(reader)

                2 -> expectedDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expectedDuration",
                    "expectedDuration",
                    reader
                )

                3 -> driver = nullableDriverResponseAdapter.fromJson(reader)

                4 -> estimatedTimeOfArrival =
                    nullableEstimatedTimeOfArrivalResponseAdapter.fromJson(reader)

                5 -> address = waitingAddressResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address",
                    "address",
                    reader
                )

                6 -> box = nullableBoxResponseAdapter.fromJson(reader)

                7 -> updatedDeliveryTime = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed name then value so the reader stays on the next
                    // key; e.g.
                    // {"expectedDeliveryTime":"x","expectedDuration":30,"address":{...},"extra":1}
                    // skips extra and leaves the five optional fields null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here never appeared in the object, so missingProperty is
        // thrown for the first of them in constructor order.
        return DeliveryResponse(
            expectedDeliveryTime = expectedDeliveryTime ?: throw Util.missingProperty(
                "expectedDeliveryTime",
                "expectedDeliveryTime",
                reader
            ),
            expectedDeliveryTimeEnd = expectedDeliveryTimeEnd,
            expectedDuration = expectedDuration ?: throw Util.missingProperty(
                "expectedDuration",
                "expectedDuration",
                reader
            ),
            driver = driver,
            estimatedTimeOfArrival = estimatedTimeOfArrival,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            box = box,
            updatedDeliveryTime = updatedDeliveryTime
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryResponse?) {
        if (value == null) {
            // A null DeliveryResponse is rejected; callers needing null must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expectedDeliveryTime")
        stringAdapter.toJson(writer, value.expectedDeliveryTime)
        writer.name("expectedDeliveryTimeEnd")
        nullableStringAdapter.toJson(writer, value.expectedDeliveryTimeEnd)
        writer.name("expectedDuration")
        longAdapter.toJson(writer, value.expectedDuration)
        writer.name("driver")
        nullableDriverResponseAdapter.toJson(writer, value.driver)
        writer.name("estimatedTimeOfArrival")
        nullableEstimatedTimeOfArrivalResponseAdapter.toJson(writer, value.estimatedTimeOfArrival)
        writer.name("address")
        waitingAddressResponseAdapter.toJson(writer, value.address)
        writer.name("box")
        nullableBoxResponseAdapter.toJson(writer, value.box)
        writer.name("updatedDeliveryTime")
        nullableStringAdapter.toJson(writer, value.updatedDeliveryTime)
        writer.endObject()
    }
}
