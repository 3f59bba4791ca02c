/*
 * Reads and writes CanSetupTwoFA as a JSON object with one "condition" key. While reading, a bit
 * mask records whether the key appeared, and that decides which constructor builds the result.
 * Writing always emits the key, even when its value is null.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CanSetupTwoFAJsonAdapter(moshi: Moshi) : JsonAdapter<CanSetupTwoFA>() {
  @Volatile
  private var constructorRef: Constructor<CanSetupTwoFA>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("condition")

  private val nullableBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "condition")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CanSetupTwoFA").append(')')
  }

  public override fun fromJson(reader: JsonReader): CanSetupTwoFA {
    var condition: Boolean? = null
    // All bits start set, meaning every defaulted parameter is treated as absent until its key is
    // read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          condition = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 0 marks "condition" as present, so an explicit JSON null is kept rather
          // than replaced by the default.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is used, so -1 with bit 0 cleared is -2: the key was present and the plain
    // constructor suffices.
    if (mask0 == -2) {
      return CanSetupTwoFA(
          condition = condition)
    }
    // Missing properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<CanSetupTwoFA> = this.constructorRef
        ?: CanSetupTwoFA::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask, still -1 here, tells the constructor to apply the default for "condition"; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(condition, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: CanSetupTwoFA?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("condition")
    nullableBooleanAdapter.toJson(writer, value_.condition)
    writer.endObject()
  }
}
