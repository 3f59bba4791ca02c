/*
 * Converts ItemsRequest to and from JSON with Moshi, mapping imageUrl to the "image" key. fromJson
 * reads keys in any order into locals, skips unknown ones, and records in a bitmask which
 * defaulted fields appeared. If all of them appeared, it calls the constructor directly. Otherwise
 * a reflective constructor takes the mask and fills in the declared defaults, and it is cached in
 * constructorRef. toJson always writes all five keys in a fixed order.
 */
package br.com.miretec.groceries.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public final class ItemsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ItemsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "ean",
      "description", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "quantity")

  /**
   * Looked up on the first read that lacks a defaulted field, then reused; volatile so a value
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ItemsRequest>? = null

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): ItemsRequest {
    var name: String? = null
    var quantity: Int? = null
    var ean: String? = null
    var description: String? = null
    var imageUrl: String? = null
    // One bit per defaulted parameter; a cleared bit means the value was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default instead of triggering it.
          mask0 = mask0 and 0x1.inv()
        }
        // Quantity has no default, so it owns no mask bit and bit 0x2 stays set. A JSON null fails
        // here, and an absent key fails after the object ends.
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        2 -> {
          ean = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -30 is -1 with bits 0x1, 0x4, 0x8 and 0x10 cleared (-1-1-4-8-16), so it matches only when
    // name, ean, description and image all appeared.
    if (mask0 == -30) {
      // All parameters with defaults are set, invoke the constructor directly.
      return ItemsRequest(
          name = name,
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          ean = ean,
          description = description,
          imageUrl = imageUrl
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ItemsRequest> = this.constructorRef
          ?: ItemsRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each bit still set tells the constructor to use that parameter's default. For example,
      // JSON with only name and quantity leaves the mask at -2, so ean, description and imageUrl
      // get their declared defaults and the nulls passed for them are ignored.
      return localConstructor.newInstance(
          name,
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          ean,
          description,
          imageUrl,
          mask0,
          /* DefaultConstructorMarker */ null
          )
    }
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
  public override fun toJson(writer: JsonWriter, value_: ItemsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("ean")
    stringAdapter.toJson(writer, value_.ean)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * Capacity 34 is exactly the length of the text built.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemsRequest").append(')') }
}
