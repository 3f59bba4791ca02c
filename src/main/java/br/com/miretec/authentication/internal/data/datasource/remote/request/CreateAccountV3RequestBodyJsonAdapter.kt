/*
 * Converts CreateAccountV3RequestBody to and from a JSON object with snake_case keys. fromJson
 * reads the object in one pass, matching each key to an index in options and collecting values
 * into locals. It then builds the result with the plain constructor, or, when an optional key was
 * absent, through a cached reflective constructor that applies the Kotlin defaults. toJson writes
 * all seven keys in a fixed order, using the same per-type adapters. The cached constructor is the
 * only state kept between calls.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CreateAccountV3RequestBody].
 */
public class CreateAccountV3RequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateAccountV3RequestBody>() {
  /**
   * selectName returns the position of a name in this list, so the order must stay in step with
   * the when branches in fromJson; for example tenant_id is index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tenant_id", "device_id",
      "language", "primary_token", "secondary_token", "public_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The token body type has two adapters: this non-null one is for the required primary_token, and
   * the nullable one below is for secondary_token.
   */
  private val createAccountTokenRequestBodyAdapter:
      JsonAdapter<CreateAccountTokenRequestBody> = moshi.adapter(CreateAccountTokenRequestBody::class.java,
      emptySet(), "primaryToken")

  private val nullableCreateAccountTokenRequestBodyAdapter:
      JsonAdapter<CreateAccountTokenRequestBody?> = moshi.adapter(CreateAccountTokenRequestBody::class.java,
      emptySet(), "secondaryToken")

  private val nullableAuthenticatePublicKeyRequestBodyAdapter:
      JsonAdapter<AuthenticatePublicKeyRequestBody?> =
      moshi.adapter(AuthenticatePublicKeyRequestBody::class.java, emptySet(), "publicKey")

  @Volatile
  private var constructorRef: Constructor<CreateAccountV3RequestBody>? = null

  /**
   * The capacity 48 is the exact length of the result: 21 characters for the prefix, 26 for the
   * type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateAccountV3RequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateAccountV3RequestBody {
    var name: String? = null
    var tenantId: String? = null
    var deviceId: String? = null
    var language: String? = null
    var primaryToken: CreateAccountTokenRequestBody? = null
    var secondaryToken: CreateAccountTokenRequestBody? = null
    var publicKey: AuthenticatePublicKeyRequestBody? = null
    // Flags for the parameters that have defaults. Starting at -1 sets every bit, which means use
    // the default; bit 5 (0x20) is secondaryToken and bit 6 (0x40) is publicKey, their positions
    // among the seven parameters.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field rejects an explicit JSON null here through unexpectedNull, while an
        // absent key is reported later through missingProperty; a repeated key overwrites the
        // earlier value.
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
              "tenant_id", reader)
        }
        2 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
        }
        3 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
        }
        4 -> {
          primaryToken = createAccountTokenRequestBodyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("primaryToken", "primary_token", reader)
        }
        5 -> {
          // An explicit JSON null is accepted and still clears the bit, so null replaces the
          // constructor default.
          secondaryToken = nullableCreateAccountTokenRequestBodyAdapter.fromJson(reader)
          // Mark the property as present so its default value is not applied
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          publicKey = nullableAuthenticatePublicKeyRequestBodyAdapter.fromJson(reader)
          // Mark the property as present so its default value is not applied
          mask = mask and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f is -1 with bits 5 and 6 cleared, so this branch runs only when both optional keys
    // appeared; if only secondary_token came, the mask is 0xffffffdf and the else branch runs.
    if (mask == 0xffffff9f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateAccountV3RequestBody(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenant_id", reader),
          deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
          language = language ?: throw Util.missingProperty("language", "language", reader),
          primaryToken = primaryToken ?: throw Util.missingProperty("primaryToken",
              "primary_token", reader),
          secondaryToken = secondaryToken,
          publicKey = publicKey
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateAccountV3RequestBody> = this.constructorRef ?:
          CreateAccountV3RequestBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              CreateAccountTokenRequestBody::class.java, CreateAccountTokenRequestBody::class.java,
              AuthenticatePublicKeyRequestBody::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // For each parameter whose bit is still set in mask, the synthetic constructor uses the
      // default; the trailing null fills the marker slot. Required fields are checked first, so a
      // missing name throws before construction.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          tenantId ?: throw Util.missingProperty("tenantId", "tenant_id", reader),
          deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
          language ?: throw Util.missingProperty("language", "language", reader),
          primaryToken ?: throw Util.missingProperty("primaryToken", "primary_token", reader),
          secondaryToken,
          publicKey,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all keys in the order of options, including the two nullable ones whatever their value.
   */
  override fun toJson(writer: JsonWriter, value_: CreateAccountV3RequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tenant_id")
    stringAdapter.toJson(writer, value_.tenantId)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("primary_token")
    createAccountTokenRequestBodyAdapter.toJson(writer, value_.primaryToken)
    writer.name("secondary_token")
    nullableCreateAccountTokenRequestBodyAdapter.toJson(writer, value_.secondaryToken)
    writer.name("public_key")
    nullableAuthenticatePublicKeyRequestBodyAdapter.toJson(writer, value_.publicKey)
    writer.endObject()
  }
}
