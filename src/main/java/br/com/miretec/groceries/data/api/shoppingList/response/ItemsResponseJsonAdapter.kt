/*
 * Converts ItemsResponse to and from JSON, where name, quantity and description are required and
 * ean and image are optional. fromJson reads each key into a nullable local and records in a bit
 * mask which defaulted properties appeared. When both appeared, it calls the normal constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor by reflection and passes the mask, so
 * absent properties take their declared defaults. The reflected constructor is cached in
 * constructorRef for later calls.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemsResponse>() {
    /**
     * The fourth name is "image", not "imageUrl", so selectName index 4 feeds the imageUrl
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "ean", "description", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<ItemsResponse>? = null

    override fun fromJson(reader: JsonReader): ItemsResponse {
        // mask0 starts at -1, with every bit set, so each defaulted property counts as absent
        // until its key is read.
        reader.beginObject()
        // Bits 2 (ean) and 4 (imageUrl) are cleared once those defaulted properties are read.
        var mask0 = -1
        var name: String? = null
        var quantity: Int? = null
        var ean: String? = null
        var description: String? = null
        var imageUrl: String? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                // ean is not nullable, so a JSON null throws here rather than falling back to the
                // empty default.
                2 -> {
                    ean = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ean", "ean", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> {
                    // The key in the JSON is "image", but the error names the property imageUrl.
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (4 or 0x10).inv() is -21, meaning all bits set except 4 and 16. If both ean and image
        // were read, mask0 becomes -1 and 4.inv() and 0x10.inv(), which is -21, so this branch
        // runs and the casts of ean and imageUrl cannot fail. If only ean came, mask0 is -5 and
        // the reflective path below runs.
        if (mask0 == (4 or 0x10).inv()) {
            // Every defaulted property was present, so the primary constructor can be used.
            return ItemsResponse(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                    ean = ean as String,
                    description = description
                            ?: throw Util.missingProperty("description", "description", reader),
                    imageUrl = imageUrl as String
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values.
        val localConstructor: Constructor<ItemsResponse> = this.constructorRef
                ?: ItemsResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The arguments follow the parameter types looked up above: the five properties, then
        // mask0, then null for the marker. A set bit in mask0 makes the constructor replace a null
        // ean or imageUrl with its empty-string default.
        return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                ean,
                description ?: throw Util.missingProperty("description", "description", reader),
                imageUrl,
                mask0,
                null
        )
    }

    /**
     * toJson always writes all five keys, including ean and image when they hold their empty
     * defaults, and writes imageUrl under "image".
     */
    override fun toJson(writer: JsonWriter, response: ItemsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("quantity")
        intAdapter.toJson(writer, response.quantity)
        writer.name("ean")
        stringAdapter.toJson(writer, response.ean)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("image")
        stringAdapter.toJson(writer, response.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemsResponse)"
}
