/*
 * Turns JSON objects into ContactOption and back, matching keys by their index in options and
 * handing values to Moshi's String and Boolean adapters. fromJson records in mask0 whether
 * isFeedbackRequired was present, and that decides whether it makes a direct or a reflective
 * constructor call.
 */
package br.com.miretec.mimera.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactOption>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("option", "isFeedbackRequired")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "option")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFeedbackRequired")

  /**
   * Looked up on the first read that lacks isFeedbackRequired and reused after that; volatile so
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ContactOption>? = null

  override fun fromJson(reader: JsonReader): ContactOption {
    var isFeedbackRequired: Boolean? = false
    reader.beginObject()
    var option: String? = null
    // Bit 1 stays set while isFeedbackRequired has not been read and needs its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> option = stringAdapter.fromJson(reader)
        // An explicit JSON null here throws because the property is non-null; only an absent key
        // falls back to the default.
        1 -> {
          isFeedbackRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isFeedbackRequired", "isFeedbackRequired", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key was read, -1 with bit 1 cleared is -3, so the plain constructor gets the parsed
    // value; for {"option":"a"} mask0 stays -1 and falls through.
    if (mask0 == -3) {
      return ContactOption(option, isFeedbackRequired as Boolean)
    }
    // Fall back to the synthetic defaults constructor so the default value is applied.
    val localConstructor: Constructor<ContactOption> = this.constructorRef
        ?: ContactOption::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask tells the synthetic constructor which parameters take their declared
    // default, and null fills the marker slot.
    return localConstructor.newInstance(option, isFeedbackRequired, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ContactOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("option")
    stringAdapter.toJson(writer, value.option)
    writer.name("isFeedbackRequired")
    booleanAdapter.toJson(writer, value.isFeedbackRequired)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ContactOption").append(')') }
}
