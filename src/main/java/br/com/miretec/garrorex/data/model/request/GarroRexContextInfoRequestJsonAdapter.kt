/*
 * Converts GarroRexContextInfoRequest to and from JSON using three delegate adapters: one for both
 * doubles, one for the required device id and one that accepts null for both fingerprints. Reading
 * scans the keys once and ignores unknown ones. The object is built only after endObject, so
 * latitude, longitude and faster_device_id must be present and non-null, while the fingerprints
 * may be absent or null. Writing emits the keys in a fixed order.
 */
package br.com.miretec.garrorex.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for GarroRexContextInfoRequest; JSON key faster_device_id maps to
 * fasterDeviceId.
 */
class GarroRexContextInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexContextInfoRequest>() {
    /**
     * fromJson's when branches depend on each name's position in this list. The device id is
     * matched by its JSON name, not its Kotlin name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "faster_device_id",
        "clearsaleFingerprint", "cybersourceFingerprint")

    /**
     * A single adapter serves both latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "latitude")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "fasterDeviceId")

    /**
     * Has the same String type as stringAdapter, but its results are never null-checked in
     * fromJson, which lets the fingerprint fields stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "clearsaleFingerprint")

    override fun toString(): String {
        val s1 = StringBuilder(55)
        s1.append("GeneratedJsonAdapter(").append("GarroRexContextInfoRequest").append(')')
        return s1.toString()
    }

    override fun fromJson(reader: JsonReader): GarroRexContextInfoRequest {
        var latitude: Double? = null
        var longitude: Double? = null
        var fasterDeviceId: String? = null
        var clearsaleFingerprint: String? = null
        var cybersourceFingerprint: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> latitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                // The error names both the Kotlin property and the JSON key, for example
                // fasterDeviceId and faster_device_id.
                2 -> fasterDeviceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fasterDeviceId", "faster_device_id", reader)
                // There is no null check here: an explicit null leaves the field null, the same as
                // an absent key, and a repeated key keeps its last value.
                3 -> clearsaleFingerprint = this.nullableStringAdapter.fromJson(reader)
                4 -> cybersourceFingerprint = this.nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Worked case: the input {"latitude":1.0,"longitude":2.0} fails with a missing-property
        // error for fasterDeviceId, while both fingerprints would simply be null.
        return GarroRexContextInfoRequest(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            fasterDeviceId = fasterDeviceId ?: throw Util.missingProperty("fasterDeviceId", "faster_device_id", reader),
            clearsaleFingerprint = clearsaleFingerprint,
            cybersourceFingerprint = cybersourceFingerprint
        )
    }

    override fun toJson(writer: JsonWriter, request: GarroRexContextInfoRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, request.latitude)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, request.longitude)
        // Writing the JSON name means this adapter's own output matches index 2 when it is read
        // back.
        writer.name("faster_device_id")
        this.stringAdapter.toJson(writer, request.fasterDeviceId)
        writer.name("clearsaleFingerprint")
        this.nullableStringAdapter.toJson(writer, request.clearsaleFingerprint)
        writer.name("cybersourceFingerprint")
        this.nullableStringAdapter.toJson(writer, request.cybersourceFingerprint)
        writer.endObject()
    }
}
