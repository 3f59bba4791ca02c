/*
 * Maps PaymentExpireDate to and from a JSON object with required integer keys year and month. Both
 * are read through one Moshi adapter for the primitive int type. They are held in nullable locals
 * until the object closes and are then checked for absence. Values are taken as read, with no
 * range check on month or year.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentExpireDateJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PaymentExpireDate>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"year",
		"month"
	)

	/**
	 * javaPrimitiveType is non-null for Int, so the !! cannot fail. Asking for the primitive type
	 * gets Moshi's int adapter rather than the boxed one.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "year")

	/**
	 * 39 = 21 for the prefix + 17 for the class name + 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("PaymentExpireDate").append(')')
	}

	override fun fromJson(reader: JsonReader): PaymentExpireDate {
		var year: Int? = null
		var month: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
				1 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// {"year":2030,"month":7} yields PaymentExpireDate(2030, 7). Leaving out month throws
		// missingProperty for month.
		return PaymentExpireDate(year = year ?: throw Util.missingProperty("year", "year", reader), month = month ?: throw Util.missingProperty(
			"month", "month", reader))
	}

	override fun toJson(writer: JsonWriter, value_: PaymentExpireDate?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("year")
		intAdapter.toJson(writer, value_.year)
		writer.name("month")
		intAdapter.toJson(writer, value_.month)
		writer.endObject()
	}
}
