/*
 * Converts ApplicationLogzioData to and from a JSON object for Moshi. Reading loops over the
 * object's keys and routes each known key to a nullable String, nullable Long or non-null String
 * adapter, skipping the rest. After closing the object, it checks that appLocale was supplied
 * before building the result. Writing emits all eight names in declaration order. appLocale is the
 * one property whose absence or JSON null makes reading throw.
 */
package br.com.miretec.logzio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplicationLogzioDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationLogzioData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appVersion", "appBuild",
      "appIntVersion", "appLocale", "accountUuid", "iFoodSessionId", "iFoodDeviceId", "env")

  /**
   * Shared by all seven optional String properties; only appLocale uses a separate adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appVersion")

  // Boxed Long so that null values are accepted
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "appIntVersion")

  /**
   * Non-null String adapter for appLocale, the only property the data class declares non-nullable.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appLocale")

  override fun toString(): String {
      // 21 prefix characters, the 21-character class name and the closing parenthesis total 43.
      val capacity = 43
      val builder = StringBuilder(capacity).append("GeneratedJsonAdapter(").append("ApplicationLogzioData")
      val result = builder.append(')')
      return result.toString()
  }

  override fun fromJson(reader: JsonReader): ApplicationLogzioData {
      var appVersion: String? = null
      var appBuild: String? = null
      var appIntVersion: Long? = null
      // Kept nullable, unlike the property, so that a key never seen during the loop can be
      // detected after it.
      var appLocale: String? = null
      var accountUuid: String? = null
      var iFoodSessionId: String? = null
      var iFoodDeviceId: String? = null
      var env: String? = null
      reader.beginObject()

      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                  appVersion = this.nullableStringAdapter.fromJson(reader)
              }

              1 -> {
                  appBuild = this.nullableStringAdapter.fromJson(reader)
              }

              2 -> {
                  appIntVersion = this.nullableLongAdapter.fromJson(reader)
              }

              3 -> {
                  // A key present with JSON null fails at once; for example, {"appLocale": null}
                  // throws here before the rest of the object is read.
                  appLocale = this.stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("appLocale", "appLocale", reader)

              }

              4 -> {
                  accountUuid = this.nullableStringAdapter.fromJson(reader)
              }

              5 -> {
                  iFoodSessionId = this.nullableStringAdapter.fromJson(reader)
              }

              6 -> {
                  iFoodDeviceId = this.nullableStringAdapter.fromJson(reader)
              }

              7 -> {
                  env = this.nullableStringAdapter.fromJson(reader)
              }

              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }

      reader.endObject()
      // Checked only after endObject because the key may come anywhere in the object;
      // {"appVersion":"1"} alone reaches here with appLocale null and throws missingProperty.
      if(appLocale == null) {
        throw Util.missingProperty("appLocale", "appLocale", reader)
      }

      return ApplicationLogzioData(appVersion, appBuild, appIntVersion, appLocale, accountUuid, iFoodSessionId,
          iFoodDeviceId, env)
  }

  override fun toJson(writer: JsonWriter, data: ApplicationLogzioData?) {
      if (data == null) {
          // Rejects a null record rather than writing JSON null; wrap with nullSafe for that.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("appVersion")
      this.nullableStringAdapter.toJson(writer, data.appVersion)
      writer.name("appBuild")
      this.nullableStringAdapter.toJson(writer, data.appBuild)
      writer.name("appIntVersion")
      this.nullableLongAdapter.toJson(writer, data.appIntVersion)
      writer.name("appLocale")
      this.stringAdapter.toJson(writer, data.appLocale)
      writer.name("accountUuid")
      this.nullableStringAdapter.toJson(writer, data.accountUuid)
      writer.name("iFoodSessionId")
      this.nullableStringAdapter.toJson(writer, data.iFoodSessionId)
      writer.name("iFoodDeviceId")
      this.nullableStringAdapter.toJson(writer, data.iFoodDeviceId)
      writer.name("env")
      this.nullableStringAdapter.toJson(writer, data.env)
      writer.endObject()
  }
}
