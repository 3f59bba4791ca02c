/*
 * Reads and writes PaymentCard as a JSON object whose five keys are all required and non-null.
 * Four of the keys share one String adapter. expireDate is a nested object handled by the adapter
 * Moshi supplies for PaymentExpireDate, so its own year and month rules apply inside it. fromJson
 * collects values into nullable locals during a single pass and checks for missing keys only after
 * endObject. toJson writes the keys in a fixed order.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PaymentCard>() {

	/**
	 * Positions 0 to 4 map to the when branches in fromJson. Reordering this list without changing
	 * those branches would swap fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"holderName",
		"holderDocument",
		"number",
		"cvv",
		"expireDate"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "holderName")

	private val paymentExpireDateAdapter: JsonAdapter<PaymentExpireDate> = moshi.adapter(
		PaymentExpireDate::class.java, emptySet(), "expireDate")

	/**
	 * 33 = 21 for the prefix + 11 for the class name + 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("PaymentCard").append(')')
	}

	override fun fromJson(reader: JsonReader): PaymentCard {
		var holderName: String? = null
		var holderDocument: String? = null
		var number: String? = null
		var cvv: String? = null
		var expireDate: PaymentExpireDate? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Each branch rejects an explicit JSON null immediately, naming the key in the
				// exception. If a key repeats, the later value wins.
				0 -> holderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holderName", "holderName", reader)
				1 -> holderDocument = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"holderDocument", "holderDocument", reader)
				2 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
				3 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
				4 -> expireDate = paymentExpireDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireDate",
					"expireDate", reader)
				-1 -> {
					// Unrecognised keys are skipped, name and value, so extra fields never fail
					// the read.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key that never appeared throws missingProperty here. For example, an object with no
		// cvv fails even when the other four keys are present.
		return PaymentCard(
			holderName = holderName ?: throw Util.missingProperty("holderName", "holderName", reader),
			holderDocument = holderDocument ?: throw Util.missingProperty("holderDocument", "holderDocument", reader),
			number = number ?: throw Util.missingProperty("number", "number", reader),
			cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
			expireDate = expireDate ?: throw Util.missingProperty("expireDate", "expireDate", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: PaymentCard?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("holderName")
		stringAdapter.toJson(writer, value_.holderName)
		writer.name("holderDocument")
		stringAdapter.toJson(writer, value_.holderDocument)
		writer.name("number")
		stringAdapter.toJson(writer, value_.number)
		writer.name("cvv")
		stringAdapter.toJson(writer, value_.cvv)
		writer.name("expireDate")
		paymentExpireDateAdapter.toJson(writer, value_.expireDate)
		writer.endObject()
	}
}
