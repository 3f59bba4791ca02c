/*
 * Converts DeviceData to and from a JSON object with Moshi. fromJson reads each known field into a
 * local and throws when a required field is missing or null. It also records in a bit mask which
 * defaulted fields were present. It then calls DeviceData's Kotlin default-argument constructor,
 * found by reflection and cached after the first lookup, so absent fields get their declared
 * defaults. toJson writes all sixteen fields in declaration order, using one String adapter and
 * one nullable String adapter for all fifteen string fields.
 */
package com.drabeza.faster.sdk.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeviceDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceData>() {
  /**
   * The order of names here fixes the indices selectName returns, 0 for platform through 15 for
   * properties. The when branches and mask bits depend on those indices, so reordering this list
   * means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "system",
      "systemVersion", "manufacturer", "deviceModel", "appVersion", "buildNumber", "sdkVersion",
      "vendorId", "advertisingId", "pushToken", "cloudId", "carrierId", "timezone", "language",
      "properties")

  /**
   * Used for the six required strings. It can still yield null for a JSON null, which the callers
   * turn into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "manufacturer")

  private val propertiesAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "properties")

  /**
   * Holds the reflective constructor once it is found. Concurrent first calls may each look it up,
   * and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceData>? = null

  override fun fromJson(reader: JsonReader): DeviceData {
    var platform: String? = null
    var system: String? = null
    var systemVersion: String? = null
    var manufacturer: String? = null
    var deviceModel: String? = null
    var appVersion: String? = null
    var buildNumber: String? = null
    var sdkVersion: String? = null
    var vendorId: String? = null
    var advertisingId: String? = null
    var pushToken: String? = null
    var cloudId: String? = null
    var carrierId: String? = null
    var timezone: String? = null
    var language: String? = null
    var properties: Map<String, Any>? = null
    // Bit i stands for constructor parameter i. A set bit makes the default-argument constructor
    // use that parameter's default, so starting at -1 means every default applies until its field
    // is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        1 -> system = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system",
            reader)
        2 -> systemVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemVersion",
            "systemVersion", reader)
        3 -> {
          manufacturer = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, manufacturer's index, so the read value replaces the default, even when
          // it is a JSON null. Example: if only manufacturer is read, mask0 ends as 0xfffffff7 and
          // every other default still applies.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          deviceModel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "appVersion", reader)
        // buildNumber has no default, so it clears no bit, and an absent key is passed as null.
        6 -> buildNumber = nullableStringAdapter.fromJson(reader)
        7 -> {
          sdkVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          vendorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          advertisingId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          pushToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          cloudId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          carrierId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        14 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        15 -> {
          // A JSON null for properties is an error rather than an empty map. Only a missing key
          // gets the emptyMap default.
          properties = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
              "properties", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val cachedConstructor: Constructor<DeviceData>? = constructorRef
    val localConstructor: Constructor<DeviceData> = if (cachedConstructor == null) {
      // Fifteen String slots and a Map match DeviceData's parameters. They are followed by the int
      // mask and the marker type that Kotlin appends to a default-argument constructor.
      val constructorParameterTypes = arrayOf<Class<*>?>(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      DeviceData::class.java.getDeclaredConstructor(*constructorParameterTypes).also {
          constructorRef = it}
    } else {
      cachedConstructor
    }
    // Required fields are checked only after the whole object is read. A missing key fails here
    // with missingProperty, while a present null already failed with unexpectedNull.
    val platformVal = platform ?: throw Util.missingProperty("platform", "platform", reader)
    val systemVal = system ?: throw Util.missingProperty("system", "system", reader)
    val systemVersionVal = systemVersion ?: throw Util.missingProperty("systemVersion",
        "systemVersion", reader)
    val appVersionVal = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader)
    val timezoneVal = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
    val languageVal = language ?: throw Util.missingProperty("language", "language", reader)
      // The trailing null fills the marker parameter. properties may be null here, and then its
      // still-set mask bit makes the constructor use emptyMap.
      return localConstructor.newInstance(platformVal, systemVal, systemVersionVal, manufacturer,
          deviceModel, appVersionVal, buildNumber, sdkVersion, vendorId, advertisingId, pushToken,
          cloudId, carrierId, timezoneVal, languageVal, properties, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DeviceData?) {
    if (value == null) {
      // This adapter rejects null itself; wrapping it with nullSafe() writes a JSON null instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("system")
    stringAdapter.toJson(writer, value.system)
    writer.name("systemVersion")
    stringAdapter.toJson(writer, value.systemVersion)
    writer.name("manufacturer")
    // A null optional field is still written under its name. Whether that pair appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.manufacturer)
    writer.name("deviceModel")
    nullableStringAdapter.toJson(writer, value.deviceModel)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("buildNumber")
    nullableStringAdapter.toJson(writer, value.buildNumber)
    writer.name("sdkVersion")
    nullableStringAdapter.toJson(writer, value.sdkVersion)
    writer.name("vendorId")
    nullableStringAdapter.toJson(writer, value.vendorId)
    writer.name("advertisingId")
    nullableStringAdapter.toJson(writer, value.advertisingId)
    writer.name("pushToken")
    nullableStringAdapter.toJson(writer, value.pushToken)
    writer.name("cloudId")
    nullableStringAdapter.toJson(writer, value.cloudId)
    writer.name("carrierId")
    nullableStringAdapter.toJson(writer, value.carrierId)
    writer.name("timezone")
    stringAdapter.toJson(writer, value.timezone)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value.properties)
    writer.endObject()
  }

  /**
   * A capacity of 32 is exactly the length of GeneratedJsonAdapter(DeviceData).
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DeviceData").append(')') }
}
