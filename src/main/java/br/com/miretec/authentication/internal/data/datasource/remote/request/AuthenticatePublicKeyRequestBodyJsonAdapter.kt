/*
 * Converts AuthenticatePublicKeyRequestBody to and from JSON with Moshi. fromJson reads fields in
 * any order into local nullable variables and skips unknown names. It uses mask to track whether
 * the defaulted deviceId was seen. It then builds the object through the plain constructor, or,
 * when deviceId was absent, through the Kotlin default-arguments constructor. That constructor is
 * looked up by reflection and cached in constructorRef. toJson writes all five fields in a fixed
 * order through the two String adapters.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AuthenticatePublicKeyRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthenticatePublicKeyRequestBody>() {
  /**
   * The order of this list fixes the numbers selectName returns, so cases 0 to 4 in fromJson must
   * follow it; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cloud_id", "platform",
      "public_key", "algorithm", "device_id")

  /**
   * Serves the four required strings; fromJson turns a JSON null read through it into an
   * unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cloudId")

  /**
   * Used only for device_id, whose value may be null both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  /**
   * Set on the first use of the defaults path and reused afterwards; volatile so other threads see
   * the cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenticatePublicKeyRequestBody>? = null

  /**
   * Capacity 54 is the exact length: 21 for the prefix, 32 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AuthenticatePublicKeyRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): AuthenticatePublicKeyRequestBody {
    var cloudId: String? = null
    var platform: String? = null
    var publicKey: String? = null
    var algorithm: String? = null
    var deviceId: String? = null
    // Starts with all bits set, one bit per constructor parameter; only bit 4 (deviceId, the fifth
    // parameter) is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cloudId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cloudId", "cloud_id",
              reader)
        }
        1 -> {
          platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform", "platform",
              reader)
        }
        2 -> {
          publicKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("publicKey",
              "public_key", reader)
        }
        3 -> {
          algorithm = stringAdapter.fromJson(reader) ?: throw unexpectedNull("algorithm",
              "algorithm", reader)
        }
        4 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 4 marks deviceId as supplied, even when its value is an explicit JSON
          // null.
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown keys are consumed and ignored so the loop can go on to the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef.toInt() is -17, that is -1 with bit 4 cleared; equality means device_id was
    // present, so the plain constructor takes it directly, while absent required fields still
    // throw missingProperty.
    if (mask == 0xffffffef.toInt()) {
      return AuthenticatePublicKeyRequestBody(
        cloudId = cloudId ?: throw missingProperty("cloudId", "cloud_id", reader),
        platform = platform ?: throw missingProperty("platform", "platform", reader),
        publicKey = publicKey ?: throw missingProperty("publicKey", "public_key", reader),
        algorithm = algorithm ?: throw missingProperty("algorithm", "algorithm", reader),
        deviceId = deviceId)
    } else {
      // Reached when device_id was absent and mask is still -1. This constructor takes the five
      // values plus the mask and a marker. The set bit 4 makes it use deviceId's declared default,
      // null.
      val localConstructor = constructorRef ?:
          AuthenticatePublicKeyRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      // Required fields are checked before the reflective call, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          cloudId ?: throw missingProperty("cloudId", "cloud_id", reader),
          platform ?: throw missingProperty("platform", "platform", reader),
          publicKey ?: throw missingProperty("publicKey", "public_key", reader),
          algorithm ?: throw missingProperty("algorithm", "algorithm", reader),
          deviceId,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, body: AuthenticatePublicKeyRequestBody?) {
    // Null bodies are refused; wrapping the adapter with nullSafe lets a caller write a JSON null
    // instead.
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cloud_id")
    stringAdapter.toJson(writer, body.cloudId)
    writer.name("platform")
    stringAdapter.toJson(writer, body.platform)
    writer.name("public_key")
    stringAdapter.toJson(writer, body.publicKey)
    writer.name("algorithm")
    stringAdapter.toJson(writer, body.algorithm)
    writer.name("device_id")
    // The device_id name is always written; a writer that does not serialize nulls drops the pair
    // when deviceId is null.
    nullableStringAdapter.toJson(writer, body.deviceId)
    writer.endObject()
  }
}
