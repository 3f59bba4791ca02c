/*
 * Converts ConfigResponse to and from a JSON object of eight named fields. fromJson collects each
 * field into a local and throws when a required string is null or missing. It records in a bit
 * mask which defaulted fields were present, then calls the class's defaults constructor through
 * reflection, caching that Constructor on first use. toJson writes every field in declaration
 * order through the three adapters built in the constructor.
 */
package com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import identity.keys.IdentityField
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {
  /**
   * The position of each name here is the index selectName returns, and it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "value",
      "conditionId",
      "timestamp",
      "fetchedAt",
      "conditionName",
      "allocationKey",
      "allocationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Shared by fetchedAt and allocationId, even though it is created with the fetchedAt name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fetchedAt")

  private val allocationKeyAdapter: JsonAdapter<IdentityField?> =
      moshi.adapter(IdentityField::class.java, emptySet(), "allocationKey")

  /**
   * Filled on the first fromJson call; two threads racing here each look up the same constructor,
   * and either result may be kept.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigResponse>? = null

  public override fun toString(): String =
      StringBuilder(36).append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): ConfigResponse {
    var key: String? = null
    var value_: String? = null
    var conditionId: String? = null
    var timestamp: String? = null
    var fetchedAt: String? = null
    var conditionName: String? = null
    var allocationKey: IdentityField? = null
    var allocationId: String? = null
    // Starts with every bit set, meaning use the default. Bit n stands for constructor parameter
    // n, so fetchedAt (index 4) is 0x10, allocationKey (6) is 0x40 and allocationId (7) is 0x80.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)

        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)

        2 -> conditionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionId",
            "conditionId", reader)

        3 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)

        4 -> {
          fetchedAt = nullableStringAdapter.fromJson(reader)
          // Clearing bit 4 marks fetchedAt as present, even when the JSON value was null, so the
          // constructor takes the read value instead of its default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> conditionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionName",
            "conditionName", reader)

        6 -> {
          allocationKey = allocationKeyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          allocationId = nullableStringAdapter.fromJson(reader)
          // Example: if allocationId is the only optional field in the object, mask0 becomes -1
          // and 0xffffff7f, i.e. 0xffffff7f, so fetchedAt and allocationKey still get their null
          // defaults.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor with a mask and a marker
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ConfigResponse> = this.constructorRef ?:
        ConfigResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        IdentityField::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The last two arguments are the mask and the marker slot, passed as null. Required fields are
    // checked for absence only here, after the whole object has been read.
    return localConstructor.newInstance(
        key ?: throw Util.missingProperty("key", "key", reader),
        value_ ?: throw Util.missingProperty("value_", "value", reader),
        conditionId ?: throw Util.missingProperty("conditionId", "conditionId", reader),
        timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        fetchedAt,
        conditionName ?: throw Util.missingProperty("conditionName", "conditionName", reader),
        allocationKey,
        allocationId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("conditionId")
    stringAdapter.toJson(writer, value.conditionId)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("fetchedAt")
    // Null optional fields go through the nullable adapters, so whether they appear in the output
    // depends on how the writer handles nulls.
    nullableStringAdapter.toJson(writer, value.fetchedAt)
    writer.name("conditionName")
    stringAdapter.toJson(writer, value.conditionName)
    writer.name("allocationKey")
    allocationKeyAdapter.toJson(writer, value.allocationKey)
    writer.name("allocationId")
    nullableStringAdapter.toJson(writer, value.allocationId)
    writer.endObject()
  }
}
