/*
 * Converts ResourcesResponse to and from JSON. fromJson clears one mask bit per key it reads. When
 * both bits are cleared, it calls the direct constructor; any other mask goes through a
 * reflectively found defaults constructor, which is cached in constructorRef after the first
 * lookup. toJson always writes both keys in a fixed order.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ResourcesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResourcesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "fileName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ResourcesResponse>? = null

  public override fun fromJson(reader: JsonReader): ResourcesResponse? {
    reader.beginObject()
    var type: String? = null
    var fileName: String? = null
    // Bit 0 tracks type and bit 1 tracks fileName, and both start set, meaning not yet read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are read, -1 with bits 0 and 1 cleared is 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      return ResourcesResponse(
          type = type,
          fileName = fileName
      )
    }
    // Some properties were absent: use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<ResourcesResponse> = this.constructorRef ?:
        ResourcesResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // For example, if only fileName is present, the mask is 0xfffffffe, so type takes its default
    // of null; the final null is the marker argument.
    return localConstructor.newInstance(type, fileName, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, response: ResourcesResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, response.type)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, response.fileName)
    writer.endObject()
  }

  /**
   * Capacity 39 matches the 21-character prefix, the 17-character name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("ResourcesResponse").append(')') }
}
