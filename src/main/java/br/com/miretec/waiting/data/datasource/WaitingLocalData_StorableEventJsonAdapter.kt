/*
 * Converts a stored order event between JSON and StorableEvent, which is an object of two required
 * strings, orderStatus and date. Both fields use one shared String adapter, so the date is kept as
 * raw text and is not parsed. Any other key is skipped.
 */
package br.com.miretec.waiting.data.datasource

import br.com.miretec.waiting.data.datasource.WaitingLocalData.StorableEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WaitingLocalData_StorableEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StorableEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderStatus", "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderStatus")

  override fun fromJson(reader: JsonReader): StorableEvent {
    var orderStatus: String? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName maps orderStatus to 0 and date to 1, following the order of options. If a key
      // repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> orderStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderStatus",
            "orderStatus", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"orderStatus":"X"} fails here with missingProperty for date, while an explicit
    // "date":null fails earlier in the loop with unexpectedNull.
    return StorableEvent(
        orderStatus = orderStatus ?: throw Util.missingProperty("orderStatus", "orderStatus",
            reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  /**
   * Both keys are always written, in the order orderStatus then date.
   */
  override fun toJson(writer: JsonWriter, value_: StorableEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderStatus")
    stringAdapter.toJson(writer, value_.orderStatus)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  /**
   * The capacity of 52 is the label's exact length: 21 + 30 + 1.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("WaitingLocalData.StorableEvent").append(')') }
}
