/*
 * Reads and writes HasTwoFAEnabled as a JSON object with "condition", "since" and "reason" keys.
 * While reading, each key found clears its own bit in a mask. When all three keys appear, the
 * plain constructor is used; otherwise a cached reflective constructor receives the mask and fills
 * in the defaults. Writing emits all three keys, null values included.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class HasTwoFAEnabledJsonAdapter(moshi: Moshi) : JsonAdapter<HasTwoFAEnabled>() {
  @Volatile
  private var constructorRef: Constructor<HasTwoFAEnabled>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("condition", "since", "reason")

  private val nullableBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "condition")

  /**
   * A single String adapter serves both "since" and "reason".
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "since")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HasTwoFAEnabled").append(')')
  }

  public override fun fromJson(reader: JsonReader): HasTwoFAEnabled {
    var condition: Boolean? = null
    var since: String? = null
    var reason: String? = null
    // Starts at -1 so that bits 0, 1 and 2 all mean absent, one bit per parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          condition = nullableBooleanAdapter.fromJson(reader)
          // Bit 0 tracks "condition"; an explicit null still counts as present.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          since = nullableStringAdapter.fromJson(reader)
          // Bit 1 tracks "since".
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          reason = nullableStringAdapter.fromJson(reader)
          // Bit 2 tracks "reason".
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is ...11111000, which is -8, meaning every key was seen. For
    // example, with only "condition" and "reason" present, the mask is -6 and falls through.
    if (mask0 == -8) {
      return HasTwoFAEnabled(
          condition = condition,
          since = since,
          reason = reason)
    }
    // Missing properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<HasTwoFAEnabled> = this.constructorRef
        ?: HasTwoFAEnabled::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits select defaults. With mask -6, bit 1 is still set, so "since" takes its default
    // null. The final null fills the marker parameter.
    return localConstructor.newInstance(condition, since, reason, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: HasTwoFAEnabled?) {
    // A null value throws here; use nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("condition")
    nullableBooleanAdapter.toJson(writer, value_.condition)
    writer.name("since")
    nullableStringAdapter.toJson(writer, value_.since)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
