/*
 * Converts AppLoggingLogzioData to and from a JSON object for Moshi. Reading walks the object's
 * keys and matches each against a fixed name list. It hands each value to the adapter for that
 * field's type, then builds the data class from whatever was found. Writing emits all eight names
 * in a fixed order, delegating each value to the same per-type adapters. The nested adapters are
 * looked up once from the Moshi instance at construction and reused on every call.
 */
package br.com.miretec.logzio.model

import br.com.miretec.logzio.ErrorLogzioData
import br.com.miretec.logzio.HttpServiceLogzioData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppLoggingLogzioDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppLoggingLogzioData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device", "analytics", "service",
      "error", "reportId", "extraString", "@timestamp", "message")

  private val nullableDeviceLogzioDataAdapter: JsonAdapter<DeviceLogzioData?> =
      moshi.adapter(DeviceLogzioData::class.java, emptySet(), "device")

  private val nullableApplicationLogzioDataAdapter: JsonAdapter<ApplicationLogzioData?> =
      moshi.adapter(ApplicationLogzioData::class.java, emptySet(), "analytics")

  private val nullableHttpServiceLogzioDataAdapter: JsonAdapter<HttpServiceLogzioData?> =
      moshi.adapter(HttpServiceLogzioData::class.java, emptySet(), "service")

  private val nullableErrorLogzioDataAdapter: JsonAdapter<ErrorLogzioData?> =
      moshi.adapter(ErrorLogzioData::class.java, emptySet(), "error")

  /**
   * One nullable String adapter serves reportId, extraString, timestamp and message alike;
   * "reportId" is only the property name passed to the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reportId")

  override fun toString(): String {
      // 21 characters of prefix, 20 of the class name and one closing parenthesis give 42.
      val capacity = 42
      val builder = StringBuilder(capacity).append("GeneratedJsonAdapter(").append("AppLoggingLogzioData")
      val result = builder.append(')')
      return result.toString()
  }

  /**
   * Every field starts null, so a key absent from the input leaves that property null; if a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AppLoggingLogzioData {
      var device: DeviceLogzioData? = null
      var analytics: ApplicationLogzioData? = null
      var service: HttpServiceLogzioData? = null
      var error: ErrorLogzioData? = null
      var reportId: String? = null
      var extraString: String? = null
      var timestamp: String? = null
      var message: String? = null
      reader.beginObject()

      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                  device = this.nullableDeviceLogzioDataAdapter.fromJson(reader)
              }

              1 -> {
                  analytics = this.nullableApplicationLogzioDataAdapter.fromJson(reader)
              }

              2 -> {
                  service = this.nullableHttpServiceLogzioDataAdapter.fromJson(reader)
              }

              3 -> {
                  error = this.nullableErrorLogzioDataAdapter.fromJson(reader)
              }

              4 -> {
                  reportId = this.nullableStringAdapter.fromJson(reader)
              }

              5 -> {
                  extraString = this.nullableStringAdapter.fromJson(reader)
              }

              6 -> {
                  timestamp = this.nullableStringAdapter.fromJson(reader)
              }

              7 -> {
                  message = this.nullableStringAdapter.fromJson(reader)
              }

              -1 -> {
                  // selectName gave -1, so the name matched nothing in options; the key and its
                  // value are consumed so the reader moves on to the next name instead of failing.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }

      reader.endObject()
      return AppLoggingLogzioData(device, analytics, service, error, reportId, extraString, timestamp, message)
  }

  override fun toJson(writer: JsonWriter, data: AppLoggingLogzioData?) {
      if (data == null) {
          // A null record is rejected here; callers wanting null output must wrap this adapter
          // with nullSafe.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("device")
      this.nullableDeviceLogzioDataAdapter.toJson(writer, data.device)
      writer.name("analytics")
      this.nullableApplicationLogzioDataAdapter.toJson(writer, data.analytics)
      writer.name("service")
      this.nullableHttpServiceLogzioDataAdapter.toJson(writer, data.service)
      writer.name("error")
      this.nullableErrorLogzioDataAdapter.toJson(writer, data.error)
      writer.name("reportId")
      this.nullableStringAdapter.toJson(writer, data.reportId)
      writer.name("extraString")
      this.nullableStringAdapter.toJson(writer, data.extraString)
      writer.name("@timestamp")
      this.nullableStringAdapter.toJson(writer, data.timestamp)
      writer.name("message")
      this.nullableStringAdapter.toJson(writer, data.message)
      writer.endObject()
  }
}
