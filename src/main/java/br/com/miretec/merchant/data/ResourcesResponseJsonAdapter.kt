/*
 * Converts JSON objects with "type" and "fileName" keys to ResourcesResponse and back, using one
 * shared nullable String adapter for both fields. While reading, a bitmask records which keys were
 * seen. When both were seen, the constructor is called directly. Otherwise a constructor that
 * takes the mask is found by reflection once, cached in constructorRef, and called so that the
 * absent fields get their Kotlin defaults.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.internal.Util

public class ResourcesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResourcesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "fileName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ResourcesResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ResourcesResponse)"

  override fun fromJson(reader: JsonReader): ResourcesResponse {
    var type: String? = null
    var fileName: String? = null
    // Starts with all bits set; bit 0 is cleared for "type" and bit 1 for "fileName", so any bit
    // still set marks a parameter to default. A key present with a JSON null still clears its bit
    // and yields null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          fileName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only "type" present the mask is 0xFFFFFFFE, so bit 1 is still set and this
    // falls through, letting fileName take its default.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are provided, allocation can be avoided
      return ResourcesResponse(
        type = type,
        fileName = fileName
      )
    }
    // Reflectively invoke constructor for default values (if any)
    val localConstructor: Constructor<ResourcesResponse> = this.constructorRef ?:
        ResourcesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      type,
      fileName,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResourcesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }
}
