/*
 * Reads and writes the order checkout group, whose id and expiresAt are both required. Keys may
 * come in any order, a repeated key keeps its last value, and unknown keys are skipped. A key
 * present with a JSON null fails as an unexpected null while reading. A key never seen fails as a
 * missing property only after the object is closed.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OrderCheckoutGroupResponseJsonAdapter : JsonAdapter<OrderCheckoutGroupResponse> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val longAdapter: JsonAdapter<Long>

  public constructor(moshi: Moshi) {
    this.options = JsonReader.Options.of("id", "expiresAt")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    this.longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresAt")
  }

  override fun fromJson(reader: JsonReader): OrderCheckoutGroupResponse {
    var id: String? = null
    var expiresAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> expiresAt = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after endObject, so an object lacking either key is rejected; for example
    // {"id":"a"} fails on expiresAt.
    return OrderCheckoutGroupResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
    )
  }

  /**
   * Writes both keys in fixed order, id then expiresAt. A null value is refused here and must be
   * handled by wrapping the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: OrderCheckoutGroupResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("expiresAt")
    this.longAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OrderCheckoutGroupResponse").append(')')
  }
}
