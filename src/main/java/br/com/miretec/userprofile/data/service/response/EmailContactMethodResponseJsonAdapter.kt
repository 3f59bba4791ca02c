/*
 * Reads and writes EmailContactMethodResponse and uses a bit mask to track which defaulted
 * parameters appeared in the JSON. When all three appear, fromJson calls the constructor directly.
 * Otherwise it calls the Kotlin default-arguments constructor by reflection and passes the mask,
 * so the class fills in its own defaults for the missing ones. toJson writes all four keys,
 * including a null verified_at.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmailContactMethodResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailContactMethodResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verified", "email",
      "verified_at", "active")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "verified")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val verifiedAtAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "verifiedAt")

  /**
   * Caches the reflective constructor lookup after its first use; volatile makes the cached
   * reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<EmailContactMethodResponse>? = null

  override fun fromJson(reader: JsonReader): EmailContactMethodResponse {
    var verified: Boolean? = false
    var email: String? = null
    var verifiedAt: String? = null
    var active: Boolean? = false
    // Each bit stands for a constructor parameter in declaration order. A set bit means the
    // default is used, and reading a key clears its bit. Bit 1 (email) is never cleared because
    // email has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            verified = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("verified", "verified", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                reader)
        }
        2 -> {
            verifiedAt = verifiedAtAdapter.fromJson(reader)
            // An explicit "verified_at": null still clears bit 2, so null is passed as a present
            // value rather than replaced by the default.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            active = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("active", "active", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared, meaning all three defaulted keys were read.
    // For example, JSON with only verified and email leaves mask0 at 0xfffffffe and takes the
    // reflective path.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are present.
      return EmailContactMethodResponse(
          verified = verified!!,
          email = email ?: throw Util.missingProperty("email", "email", reader),
          verifiedAt = verifiedAt,
          active = active!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: EmailContactMethodResponse::class.java
          .getDeclaredConstructor(Boolean::class.java, String::class.java, String::class.java,
          Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The initial false of an unread Boolean is ignored here because its mask bit is still set;
      // a missing email throws before the call is made.
      return localConstructor.newInstance(
          verified,
          email ?: throw Util.missingProperty("email", "email", reader),
          verifiedAt,
          active,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmailContactMethodResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("verified_at")
    verifiedAtAdapter.toJson(writer, value_.verifiedAt)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EmailContactMethodResponse")
      append(')') }
}
