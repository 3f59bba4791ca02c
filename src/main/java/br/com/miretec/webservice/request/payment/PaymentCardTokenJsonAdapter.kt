/*
 * Converts PaymentCardToken to and from a JSON object with keys id and cvv. id is required and
 * non-null. cvv may be null or missing, and either way the result holds null. Unknown keys are
 * skipped, and for a repeated key the last value wins.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardTokenJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PaymentCardToken>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"id",
		"cvv"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
		"cvv")

	/**
	 * 38 = 21 for the prefix + 16 for the class name + 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("PaymentCardToken").append(')')
	}

	override fun fromJson(reader: JsonReader): PaymentCardToken {
		var id: String? = null
		var cvv: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				1 -> cvv = nullableStringAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Only id is checked for absence. For example, {"cvv":"123"} throws missingProperty for
		// id.
		return PaymentCardToken(id = id ?: throw Util.missingProperty("id", "id", reader), cvv = cvv)
	}

	override fun toJson(writer: JsonWriter, value_: PaymentCardToken?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("cvv")
		// A null cvv goes through the nullable adapter, so whether the key is written as null or
		// left out depends on the writer's serializeNulls setting.
		nullableStringAdapter.toJson(writer, value_.cvv)
		writer.endObject()
	}
}
