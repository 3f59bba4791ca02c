/*
 * Converts AuthenticateRequestBody to and from JSON with Moshi, passing the nested public_key
 * object to the adapter Moshi supplies for AuthenticatePublicKeyRequestBody. fromJson collects
 * fields in any order and rejects a null or missing email, device_id or tenant_id. It records in
 * mask whether the defaulted token appeared. It then calls either the plain constructor or the
 * cached reflective default-arguments constructor. toJson writes the five keys in a fixed order.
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

internal class AuthenticateRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthenticateRequestBody>() {
  /**
   * Positions in this list are the selectName results handled as cases 0 to 4 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "email", "device_id",
      "tenant_id", "public_key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Resolved once when this adapter is built, so each nested public_key value is read and written
   * by that other adapter.
   */
  private val nullableAuthenticatePublicKeyRequestBodyAdapter: JsonAdapter<AuthenticatePublicKeyRequestBody?>
      = moshi.adapter(AuthenticatePublicKeyRequestBody::class.java, emptySet(), "publicKey")

  /**
   * Set on the first body read without a token key and reused after that; volatile so other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenticateRequestBody>? = null

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append(
      "AuthenticateRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): AuthenticateRequestBody {
    var token: String? = null
    var email: String? = null
    var deviceId: String? = null
    var tenantId: String? = null
    var publicKey: AuthenticatePublicKeyRequestBody? = null
    // Only bit 0 matters here, because token is the one parameter with a default; publicKey is
    // nullable but has no default, so it needs no bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 records that the token key was present, whether its value was null or
          // not.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
        }
        2 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId", "device_id",
              reader)
        }
        3 -> {
          tenantId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tenantId", "tenant_id",
              reader)
        }
        4 -> {
          // There is no null check: an explicit null or an absent key both leave publicKey null,
          // which the constructor accepts.
          publicKey = nullableAuthenticatePublicKeyRequestBodyAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe.toInt() is -2, that is -1 with bit 0 cleared. Example:
    // {"token":"x","email":"a","device_id":"d","tenant_id":"t"} gives -2 and takes this direct
    // path.
    if (mask == 0xfffffffe.toInt()) {
      return AuthenticateRequestBody(
        token = token,
        email = email ?: throw missingProperty("email", "email", reader),
        deviceId = deviceId ?: throw missingProperty("deviceId", "device_id", reader),
        tenantId = tenantId ?: throw missingProperty("tenantId", "tenant_id", reader),
        publicKey = publicKey)
    } else {
      // Without a token key, mask stays -1, so bit 0 is set and the defaults constructor uses
      // token's declared null. The parameter list must match the data class order, followed by the
      // Int mask and the marker.
      val localConstructor = constructorRef ?:
          AuthenticateRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          AuthenticatePublicKeyRequestBody::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          token,
          email ?: throw missingProperty("email", "email", reader),
          deviceId ?: throw missingProperty("deviceId", "device_id", reader),
          tenantId ?: throw missingProperty("tenantId", "tenant_id", reader),
          publicKey,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, body: AuthenticateRequestBody?) {
    // Null bodies are refused; nullSafe gives a JSON null instead.
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    // A null token is written as a name with a null value, which a writer that does not serialize
    // nulls omits.
    nullableStringAdapter.toJson(writer, body.token)
    writer.name("email")
    stringAdapter.toJson(writer, body.email)
    writer.name("device_id")
    stringAdapter.toJson(writer, body.deviceId)
    writer.name("tenant_id")
    stringAdapter.toJson(writer, body.tenantId)
    writer.name("public_key")
    nullableAuthenticatePublicKeyRequestBodyAdapter.toJson(writer, body.publicKey)
    writer.endObject()
  }
}
