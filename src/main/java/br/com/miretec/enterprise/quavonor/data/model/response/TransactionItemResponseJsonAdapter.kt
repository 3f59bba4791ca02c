/*
 * Converts TransactionItemResponse to and from JSON with Moshi, mapping created_at and expires_at
 * onto the two date properties. Reading walks the object key by key, matches each name against a
 * fixed option table and hands the value to a String, Long or nullable String adapter built once
 * at construction. A required field fails as soon as it is read as an explicit null, and fails on
 * absence once the object closes. Only expires_at may be null or missing. Writing emits all eight
 * keys in a fixed order.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionItemResponse>() {
  /**
   * Index order here is what selectName returns: id is 0 through expires_at at 7, and the when in
   * fromJson relies on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "type",
      "operation", "status", "amount", "created_at", "expires_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "amount")

  /**
   * Used only for expires_at, so a JSON null there becomes null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unformattedExpirationDate")

  override fun fromJson(reader: JsonReader): TransactionItemResponse {
    // Each local stays null until its key is seen, which lets the constructor call below detect a
    // missing key; a repeated key simply overwrites the earlier value.
    var id: String? = null
    var description: String? = null
    var type: String? = null
    var operation: String? = null
    var status: String? = null
    var amount: Long? = null
    var unformattedCreationDate: String? = null
    var unformattedExpirationDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails right here, e.g. {"id":null} throws unexpectedNull
        // for id before later keys are read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> operation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation",
            "operation", reader)
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        5 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        6 -> unformattedCreationDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unformattedCreationDate", "created_at", reader)
        7 -> unformattedExpirationDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are reported here, after endObject; input lacking amount throws
    // missingProperty naming amount, while a missing expires_at just stays null.
    return TransactionItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        unformattedCreationDate = unformattedCreationDate ?:
            throw Util.missingProperty("unformattedCreationDate", "created_at", reader),
        unformattedExpirationDate = unformattedExpirationDate
    )
  }

  override fun toJson(writer: JsonWriter, value: TransactionItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("operation")
    stringAdapter.toJson(writer, value.operation)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("amount")
    longAdapter.toJson(writer, value.amount)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.unformattedCreationDate)
    writer.name("expires_at")
    nullableStringAdapter.toJson(writer, value.unformattedExpirationDate)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(").append("TransactionItemResponse")
          .append(')') }
}
