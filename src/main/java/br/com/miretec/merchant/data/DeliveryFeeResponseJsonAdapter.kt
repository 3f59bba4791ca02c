/*
 * Converts DeliveryFeeResponse to and from JSON with Moshi. fromJson reads each known name into a
 * local and clears that property's bit in a mask. If both properties were seen, it calls the
 * ordinary constructor. Otherwise it uses the synthetic default constructor, found by reflection
 * and cached in a volatile field, and passes the mask so absent properties get their declared
 * defaults. toJson writes both keys on every call.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DeliveryFeeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<DeliveryFeeResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DeliveryFeeResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryFeeResponse {
      var type: String? = null
      var value: Double? = null
      // Each cleared bit marks a property that was present in the JSON
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            type = stringAdapter.fromJson(reader)
            mask = mask and 1.inv()
          }

          1 -> {
            value = doubleAdapter.fromJson(reader)
            // The bit is cleared whatever the adapter returns, so a key that is present counts as
            // present even when its value is null.
            mask = mask and 2.inv()
          }
        }
      }
      reader.endObject()
      // Starting at -1, clearing bit 1 gives -2 and then clearing bit 2 gives -4, so -4 means both
      // keys were present.
      if (mask == -4) {
        return DeliveryFeeResponse(
            type = type,
            value = value
        )
      }
      // Missing properties take their defaults through the synthetic default constructor
      val localConstructor: Constructor<DeliveryFeeResponse> = this.constructorRef
          ?: DeliveryFeeResponse::class.java.getDeclaredConstructor(String::class.java,
              Double::class.javaObjectType, Int::class.java, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      // Each set bit makes that parameter take its default. With only type present, the mask is
      // -2, bit 2 stays set, and value falls back to null. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(type, value, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryFeeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
