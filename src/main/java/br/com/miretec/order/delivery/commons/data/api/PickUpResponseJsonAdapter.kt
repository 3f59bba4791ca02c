/*
 * Converts PickUpResponse to and from a JSON object with the keys expectedPickupTime and address.
 * It uses a String adapter and a WaitingAddressResponse adapter taken from the constructor's
 * Moshi. Reading accepts the keys in any order, ignores unknown ones and builds the result once
 * the object closes. Writing emits both keys in that order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PickUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpResponse>() {
    /**
     * selectName returns 0 for expectedPickupTime and 1 for address, which are the values the when
     * branches test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expectedPickupTime", "address")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "expectedPickupTime")
    private val waitingAddressResponseAdapter: JsonAdapter<WaitingAddressResponse> = moshi.adapter(WaitingAddressResponse::class.java, emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(PickUpResponse)"

    override fun fromJson(reader: JsonReader): PickUpResponse {
        reader.beginObject()
        var expectedPickupTime: String? = null
        var address: WaitingAddressResponse? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws here instead of leaving the local null.
                0 -> expectedPickupTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedPickupTime", "expectedPickupTime", reader)
                1 -> address = waitingAddressResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
            }
        }
        reader.endObject()
        
        // The Elvis checks run in argument order, so {} reports expectedPickupTime as missing
        // before address.
        return PickUpResponse(
            expectedPickupTime = expectedPickupTime ?: throw Util.missingProperty("expectedPickupTime", "expectedPickupTime", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PickUpResponse?) {
        // Null is rejected here. Callers writing optional values must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expectedPickupTime")
        stringAdapter.toJson(writer, value.expectedPickupTime)
        writer.name("address")
        waitingAddressResponseAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
