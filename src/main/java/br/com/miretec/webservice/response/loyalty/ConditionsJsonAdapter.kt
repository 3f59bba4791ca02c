/*
 * Reads and writes Conditions as a JSON object with the keys id, type and data. The two string
 * keys share one String adapter. The nested object is delegated to the Data adapter that Moshi
 * supplies, so Data's own rules on missing or defaulted fields apply inside it. All three fields
 * are required: fromJson fails on an explicit null as soon as it reads one, and on an absent key
 * once the object closes.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConditionsJsonAdapter(moshi: Moshi) : JsonAdapter<Conditions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "data")

  /**
   * A single instance serves both id and type.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  @Override
  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Conditions").append(')')
  }

  @Override
  public override fun fromJson(reader: JsonReader): Conditions {
    var id: String? = null
    var type: String? = null
    var data: Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in the order id, type, data, so when several are absent the error
    // names the first of them.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return Conditions(
        id = id,
        type = type,
        data = data
    )
  }

  @Override
  public override fun toJson(writer: JsonWriter, conditions: Conditions?) {
    if (conditions == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the fixed order id, type, data, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, conditions.id)
    writer.name("type")
    stringAdapter.toJson(writer, conditions.type)
    writer.name("data")
    dataAdapter.toJson(writer, conditions.data)
    writer.endObject()
  }
}
