/*
 * Converts CustomerRequest to and from a JSON object with Moshi. fromJson reads each name through
 * the options index into a local variable and records in mask0 whether cpf appeared. If cpf
 * appeared, the Kotlin constructor is called directly. If not, the synthetic defaults constructor
 * is called by reflection so that cpf gets its declared default. That constructor is looked up
 * once and cached in constructorRef. toJson writes all seven properties in a fixed order.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class CustomerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerRequest>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name", "email",
        "cpf", "phones", "tags")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    /**
     * A single String? adapter serves uuid, name, email and cpf alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    private val nullableListOfPhoneRequestAdapter: JsonAdapter<List<CustomerRequest.PhoneRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        CustomerRequest.PhoneRequest::class.java), emptySet(), "phones")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "tags")

    /**
     * The field is volatile so that a constructor found on one thread is seen by others. If two
     * threads race, the lookup just runs twice with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerRequest>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CustomerRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerRequest {
        reader.beginObject()
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var email: String? = null
        var cpf: String? = null
        var phones: List<CustomerRequest.PhoneRequest>? = null
        var tags: List<String>? = null
        // The mask starts with every bit set. Bit 4 (0x10) stands for cpf, the fifth constructor
        // parameter, and a set bit tells the synthetic constructor to apply that parameter's
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id is a non-null Long, so an explicit JSON null fails here with
                    // unexpectedNull. An absent id fails later with missingProperty.
                    id = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> uuid = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> email = stringAdapter.fromJson(reader)
                4 ->  {
                    cpf = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null cpf
                    // is passed as given instead of falling back to the default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> phones = nullableListOfPhoneRequestAdapter.fromJson(reader)
                6 -> tags = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffef is -1 with bit 4 cleared, meaning cpf was read. For example,
        // {"id":1,"cpf":"x"} gives mask0 = -1 and 0x10.inv() = 0xffffffef, which takes the direct
        // constructor path.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CustomerRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uuid = uuid,
                name = name,
                email = email,
                cpf = cpf,
                phones = phones,
                tags = tags
                )
        }

        // Reflectively invoke the synthetic defaults constructor
        val localConstructorRef = this.constructorRef
            ?:
            CustomerRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is stored so that later calls skip the reflective
                // getDeclaredConstructor lookup.
                this.constructorRef = it
            }
        // The arguments are followed by mask0 and a null for the marker parameter. A missing id
        // throws before the constructor runs.
        return localConstructorRef.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
            uuid, name, email, cpf, phones, tags, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CustomerRequest?) {
        // A null value cannot be written by this adapter. Callers that need nulls must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("cpf")
        stringAdapter.toJson(writer, value.cpf)
        writer.name("phones")
        nullableListOfPhoneRequestAdapter.toJson(writer, value.phones)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
