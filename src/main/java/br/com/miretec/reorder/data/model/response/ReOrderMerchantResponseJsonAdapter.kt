/*
 * Converts ReOrderMerchantResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads the object once, matches each name against options by index, and passes each
 * value to one of four delegate adapters built in the constructor. address, id and name must be
 * present and non-null, the five other strings may be null or absent, and configs may be absent
 * but not null. A bit mask records whether configs was read, and that decides between the plain
 * constructor and a reflective defaults constructor cached in constructorRef. toJson writes all
 * nine properties in the same order as options.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReOrderMerchantResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReOrderMerchantResponse>() {
    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "id", "name", "phoneNumber", "logo", "companyGroup", "type", "contextSetup", "configs")
    private val addressAdapter: JsonAdapter<ReOrderAddressResponse> = moshi.adapter(ReOrderAddressResponse::class.java, emptySet(), "address")
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This is built from the same String type as nonNullStringAdapter, so the two differ only in
     * how callers treat null: id and name throw, while the optional fields keep it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")
    /**
     * It is requested as a parameterized Map<String, String> type so Moshi resolves a map adapter
     * with string keys and string values.
     */
    private val configsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "configs")

    @Volatile
    private var constructorRef: Constructor<ReOrderMerchantResponse>? = null

    /**
     * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReOrderMerchantResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReOrderMerchantResponse {
        var address: ReOrderAddressResponse? = null
        var id: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var logo: String? = null
        var companyGroup: String? = null
        var type: String? = null
        var contextSetup: String? = null
        var configs: Map<String, String>? = null
        // Each read property that has a constructor default clears its bit
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for address fails at once through unexpectedNull, whereas
                // an absent key is reported by missingProperty only after the whole object is
                // read.
                0 -> address = addressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)
                1 -> id = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> name = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> logo = nullableStringAdapter.fromJson(reader)
                5 -> companyGroup = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> contextSetup = nullableStringAdapter.fromJson(reader)
                8 -> {
                    configs = configsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("configs", "configs", reader)
                    // Bit 8 stands for the ninth constructor parameter, configs, and clearing it
                    // records that the JSON supplied a value.
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only configs carries a default, so this test is true exactly when configs was read; a
        // payload with configs turns -1 into 0xFFFFFEFF and takes this branch, while one without
        // it leaves -1 and goes to the reflective path.
        if (mask == 0x100.inv()) {
            return ReOrderMerchantResponse(
                    address = address ?: throw Util.missingProperty("address", "address", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    phoneNumber = phoneNumber,
                    logo = logo,
                    companyGroup = companyGroup,
                    type = type,
                    contextSetup = contextSetup,
                    configs = configs as Map<String, String>
            )
        } else {
            // Missing defaulted properties go through the synthetic defaults constructor
            val localConstructor: Constructor<ReOrderMerchantResponse> = this.constructorRef
                    ?: ReOrderMerchantResponse::class.java.getDeclaredConstructor(
                            ReOrderAddressResponse::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Map::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask, so the defaults
            // constructor uses the declared default for configs while its bit is still set, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                    address ?: throw Util.missingProperty("address", "address", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    phoneNumber,
                    logo,
                    companyGroup,
                    type,
                    contextSetup,
                    configs,
                    mask,
                    null
            )
        }
    }

    /**
     * A null value is rejected here, so writing a nullable value needs the nullSafe wrapper that
     * the message names.
     */
    override fun toJson(writer: JsonWriter, value_: ReOrderMerchantResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("id")
        nonNullStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nonNullStringAdapter.toJson(writer, value_.name)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("companyGroup")
        nullableStringAdapter.toJson(writer, value_.companyGroup)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("contextSetup")
        nullableStringAdapter.toJson(writer, value_.contextSetup)
        writer.name("configs")
        configsAdapter.toJson(writer, value_.configs)
        writer.endObject()
    }
}
