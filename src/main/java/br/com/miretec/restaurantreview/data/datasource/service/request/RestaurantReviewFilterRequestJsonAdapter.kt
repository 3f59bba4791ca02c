/*
 * Converts RestaurantReviewFilterRequest to and from JSON with Moshi, reading and writing its five
 * fields by name. fromJson collects each field into a local and records in a bit mask which
 * defaulted fields appeared. It then either calls the primary constructor or reflectively uses the
 * Kotlin defaults constructor, which is cached in constructorRef after the first lookup. toJson
 * writes every field, so serialized requests always carry explicit pageSize, visible and sort
 * values.
 */
package br.com.miretec.restaurantreview.data.datasource.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class RestaurantReviewFilterRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestaurantReviewFilterRequest>() {
    /**
     * The index order here matches the when branches in fromJson, from 0 for restaurantUuid
     * through 4 for sort.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("restaurantUuid", "page", "pageSize", "visible", "sort")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "restaurantUuid"
    )

    /**
     * Shared by page, pageSize and sort.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "page"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "visible"
    )

    /**
     * Filled lazily the first time an object with missing defaulted fields is read; if two threads
     * race, each stores an equivalent constructor lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RestaurantReviewFilterRequest>? = null

    override fun fromJson(reader: JsonReader): RestaurantReviewFilterRequest {
        var restaurantUuid: String? = null
        var page: Int? = null
        // Placeholders for the defaulted fields; when a field is absent its mask bit stays set, so
        // the defaults constructor substitutes the declared default and ignores this value.
        var pageSize: Int? = 0
        var visible: Boolean? = false
        var sort: Int? = 0
        // Starts with all bits set; bits 2, 3 and 4 are cleared as pageSize, visible and sort are
        // read.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected, and a repeated key simply overwrites the
                // earlier value.
                0 -> restaurantUuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "restaurantUuid", "restaurantUuid", reader
                    )
                1 -> page = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)
                2 -> {
                    pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pageSize", "pageSize", reader
                        )
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    visible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "visible", "visible", reader
                        )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    sort = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xffffffe3.toInt()) {
            RestaurantReviewFilterRequest(
                restaurantUuid
                    ?: throw Util.missingProperty(
                        "restaurantUuid", "restaurantUuid", reader
                    ),
                page
                    ?: throw Util.missingProperty("page", "page", reader),
                pageSize!!, visible!!, sort!!
            )
            // Call the constructor directly if all parameters are present
        } else {
            // Reflectively invoke the synthetic defaults constructor otherwise
            val localConstructorRef = this.constructorRef
                ?: RestaurantReviewFilterRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // Holds six arguments plus a trailing null in the DEFAULT_CONSTRUCTOR_MARKER slot.
            val params = arrayOfNulls<Any>(7)
            params[0] = restaurantUuid
                ?: throw Util.missingProperty("restaurantUuid", "restaurantUuid", reader)
            params[1] = page
                ?: throw Util.missingProperty("page", "page", reader)
            params[2] = pageSize
            params[3] = visible
            params[4] = sort
            // The set bits tell the constructor which parameters to replace with their defaults.
            params[5] = mask
            localConstructorRef.newInstance(*params)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: RestaurantReviewFilterRequest?) {
        if (value == null) {
            // Throws instead of writing a JSON null, so callers that need null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restaurantUuid")
        stringAdapter.toJson(writer, value.restaurantUuid)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RestaurantReviewFilterRequest"})"
    }
}
