/*
 * Converts a JSON object with optional type, externalId and name strings to a
 * GroupMarketplaceResponse and back. A bitmask tracks which of the three keys appeared. When all
 * three appear, the plain constructor is called; otherwise a cached, reflectively found
 * defaults-aware constructor receives the mask. Writing always emits all three keys.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class GroupMarketplaceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupMarketplaceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "externalId", "name")

  /**
   * One nullable String adapter serves all three fields, so JSON null is accepted for each.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<GroupMarketplaceResponse>? = null

  override fun fromJson(reader: JsonReader): GroupMarketplaceResponse {
    reader.beginObject()

    var type: String? = null
    var externalId: String? = null
    var name: String? = null
    // Bit 0 is type, bit 1 is externalId, bit 2 is name; a bit stays set only if its key never
    // appeared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          externalId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          // For example, a body with only name gives -1 and 0xfffffffb, which is 0xfffffffb, so
          // type and externalId take their defaults.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits are cleared, so the reflective path is skipped.
    if (mask0 == 0xfffffff8.toInt()) {
      return GroupMarketplaceResponse(
          type = type,
          externalId = externalId,
          name = name
      )
    }

    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor = constructorRef
    // Once found, the constructor is stored in constructorRef so later partial objects skip the
    // lookup.
    val constructorToUse =
        localConstructor ?: GroupMarketplaceResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Arguments follow the parameter order: the three strings, then the mask, then null for the
    // marker.
    return constructorToUse.newInstance(
        type,
        externalId,
        name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupMarketplaceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.endObject()
  }

  override fun toString(): String =
      buildString(46) {
        append("GeneratedJsonAdapter(")
        append("GroupMarketplaceResponse")
        append(')')
      }
}
