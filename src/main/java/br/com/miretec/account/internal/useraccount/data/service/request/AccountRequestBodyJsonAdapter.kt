/*
 * Reads and writes AccountRequestBody as JSON. Parsing collects the three fields and uses a bit
 * mask to track which defaulted parameters were supplied. If taxType was read, it calls the normal
 * constructor. Otherwise it calls Kotlin's synthetic default-arguments constructor by reflection,
 * so the default applies. Writing always emits all three names, passing nulls to the nullable
 * adapter.
 */
package br.com.miretec.account.internal.useraccount.data.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AccountRequestBody], written in the form of a Moshi generated adapter.
 */
internal class AccountRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AccountRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "tax_payer_identification_number", "tax_payer_identification_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "taxType")

  @Volatile
  private var constructorRef: Constructor<AccountRequestBody>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("AccountRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountRequestBody {
    var name: String? = null
    var cpf: String? = null
    var taxType: String? = null
    // All bits start set, meaning every defaulted parameter takes its default; bit 2 stands for
    // taxType, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // name and cpf accept JSON null, unlike taxType.
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          cpf = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          taxType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxType",
              "tax_payer_identification_type", reader)
          // Clear bit 2: taxType was read, so its default value is not used
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when the JSON has tax_payer_identification_type, mask0 goes from -1 to 0xfffffffb,
    // so the direct constructor runs; without it, mask0 stays -1 and the reflective path is taken.
    if (mask0 == 0xfffffffb.toInt()) {
      return AccountRequestBody(
          name = name,
          cpf = cpf,
          taxType = taxType as String
      )
    }
    val localConstructor: Constructor<AccountRequestBody> = this.constructorRef ?:
        AccountRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker slot. taxType may still be null here,
    // and the mask makes the constructor substitute CPF.
    return localConstructor.newInstance(
        name,
        cpf,
        taxType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("tax_payer_identification_number")
    nullableStringAdapter.toJson(writer, value_.cpf)
    writer.name("tax_payer_identification_type")
    stringAdapter.toJson(writer, value_.taxType)
    writer.endObject()
  }
}
