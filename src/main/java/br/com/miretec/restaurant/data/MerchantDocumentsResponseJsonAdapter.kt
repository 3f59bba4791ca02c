/*
 * Converts a JSON object with the single key "CNPJ" into a MerchantDocumentsResponse and back,
 * handing the nested object to the adapter that Moshi supplies for MerchantDocumentResponse.
 * fromJson uses a one-bit mask to record whether the key appeared. When the key did not appear, it
 * builds the result through a cached reflective constructor so the property keeps its declared
 * default. toJson always writes the "CNPJ" key and passes the property to the nested adapter.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MerchantDocumentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantDocumentsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("CNPJ")

    /**
     * Fetched once per instance and reused for every nested read and write.
     */
    private val merchantDocumentResponseAdapter: JsonAdapter<MerchantDocumentResponse?> =
        moshi.adapter(
            MerchantDocumentResponse::class.java,
            emptySet<Annotation>(),
            "cnpj"
        )

    @Volatile
    private var constructorRef: Constructor<MerchantDocumentsResponse>? = null

    override fun fromJson(reader: JsonReader): MerchantDocumentsResponse {
        var cnpj: MerchantDocumentResponse? = null
        // Bit 0 stands for "CNPJ"; the all-ones start means nothing has been seen yet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cnpj = merchantDocumentResponseAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops any key other than "CNPJ" together with its full value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so the key was read, even when it appeared more than once.
        if (mask == -2) {
            return MerchantDocumentsResponse(
                cnpj = cnpj
            )
        }
        // For an empty object the mask stays -1, so bit 0 tells this constructor to apply cnpj's
        // default. The constructor is looked up on the first such call and then kept in the field.
        val localConstructor: Constructor<MerchantDocumentsResponse> = this.constructorRef ?:
        MerchantDocumentsResponse::class.java.getDeclaredConstructor(
            MerchantDocumentResponse::class.java,
            Integer.TYPE,
            DefaultConstructorMarker::class.java
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(cnpj, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MerchantDocumentsResponse?) {
        // Writing null is refused; callers that need it use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CNPJ")
        merchantDocumentResponseAdapter.toJson(writer, value.cnpj)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("MerchantDocumentsResponse")
        append(')')
    }
}
