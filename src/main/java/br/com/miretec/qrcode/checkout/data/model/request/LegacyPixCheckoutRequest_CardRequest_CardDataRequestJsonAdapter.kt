/*
 * Maps JSON objects with the keys number, holder_name, holder_document, expire_date, cvv and brand
 * to and from LegacyPixCheckoutRequest.CardRequest.CardDataRequest through Moshi. fromJson reads
 * each key as it arrives, keeps its value in a local, and only after the object closes checks that
 * the five required fields were present before building the model. cvv is the only optional field:
 * it may be absent or null and passes through as null. toJson emits all six keys in declaration
 * order, reusing one String adapter for the five required fields.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

//THIS IS GENERATED CLASS
class LegacyPixCheckoutRequest_CardRequest_CardDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyPixCheckoutRequest.CardRequest.CardDataRequest>() {
    /**
     * The position in this list is the index selectName returns, so 0 is number and 5 is brand;
     * the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "number",
            "holder_name",
            "holder_document",
            "expire_date",
            "cvv",
            "brand"
    )

    /**
     * Serves number, holder_name, holder_document, expire_date and brand, even though it is
     * requested under the name number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "number")

    /**
     * Kept apart from stringAdapter for cvv, the one field whose null result is accepted without a
     * check.
     */
    private val cvvAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cvv")

    /**
     * 74 is 21 for the prefix plus 52 for the nested class name plus 1 for the closing
     * parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter(").append("LegacyPixCheckoutRequest.CardRequest.CardDataRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader):
            LegacyPixCheckoutRequest.CardRequest.CardDataRequest {
            var number: String? = null
            var holderName: String? = null
            var holderDocument: String? = null
            var expireDate: String? = null
            var cvv: String? = null
            var brand: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
            // -1 marks a key outside the options table; both its name and its value are consumed
            // so the loop stays aligned on the next key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    number = this.stringAdapter.fromJson(reader)
                    // A key present with a null value fails at once, while an absent key is
                    // reported later by missingProperty.
                    if (number == null) {
                        throw unexpectedNull("number", "number", reader)
                    }
                }
                1 -> {
                    holderName = this.stringAdapter.fromJson(reader)
                    if (holderName == null) {
                        throw unexpectedNull("holderName", "holder_name", reader)
                    }
                }
                2 -> {
                    holderDocument = this.stringAdapter.fromJson(reader)
                    if (holderDocument == null) {
                        throw unexpectedNull("holderDocument", "holder_document", reader)
                    }
                }
                3 -> {
                    expireDate = this.stringAdapter.fromJson(reader)
                    if (expireDate == null) {
                        throw unexpectedNull("expireDate", "expire_date", reader)
                    }
                }
                4 -> {
                    // cvv accepts null and a repeated key simply overwrites, so
                    // {"cvv":"1","cvv":null} ends with cvv set to null.
                    cvv = this.cvvAdapter.fromJson(reader)
                }
                5 -> {
                    brand = this.stringAdapter.fromJson(reader)
                    if (brand == null) {
                        throw unexpectedNull("brand", "brand", reader)
                    }
                }
            }
        }
            reader.endObject()
            // Required fields are checked in declaration order, so when several are missing only
            // the first one, starting with number, is reported.
            val inNumber = number ?: throw missingProperty("number", "number", reader)
            val inHolderName = holderName ?: throw missingProperty("holderName", "holder_name",
                    reader)
            val inHolderDocument = holderDocument ?: throw missingProperty("holderDocument",
                    "holder_document", reader)
            val inExpireDate = expireDate ?: throw missingProperty("expireDate", "expire_date", reader)
            val inBrand = brand ?: throw missingProperty("brand", "brand", reader)
            return LegacyPixCheckoutRequest.CardRequest.CardDataRequest(
                    number = inNumber,
                    holderName = inHolderName,
                    holderDocument = inHolderDocument,
                    expireDate = inExpireDate,
                    cvv = cvv,
                    brand = inBrand
            )
        }

    override
            fun toJson(writer: JsonWriter,
            value_: LegacyPixCheckoutRequest.CardRequest.CardDataRequest?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("number")
            this.stringAdapter.toJson(writer, value_.number)
            writer.name("holder_name")
            this.stringAdapter.toJson(writer, value_.holderName)
            writer.name("holder_document")
            this.stringAdapter.toJson(writer, value_.holderDocument)
            writer.name("expire_date")
            this.stringAdapter.toJson(writer, value_.expireDate)
            // cvv is always written by name; with a null value the writer's serializeNulls setting
            // decides whether the key stays in the output.
            writer.name("cvv")
            this.cvvAdapter.toJson(writer, value_.cvv)
            writer.name("brand")
            this.stringAdapter.toJson(writer, value_.brand)
            writer.endObject()
        }
}
