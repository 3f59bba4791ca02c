/*
 * Reads and writes FilterGroupResponse as JSON with Moshi. fromJson walks the object's keys,
 * sending both string fields through one String adapter and the values list through a list
 * adapter. It records in a bitmask which defaulted fields were seen. When all three appear, it
 * calls the primary constructor. Otherwise it looks up the Kotlin default-arguments constructor
 * once by reflection, caches it, and passes the mask so that missing fields take their defaults.
 */
package br.com.miretec.filter.repository.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [FilterGroupResponse].
 *
 * `description` is required: a missing or explicit null value throws a JsonDataException.
 */
class FilterGroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroupResponse>() {
    /**
     * Key order here fixes the indices selectName returns in fromJson: 0 id, 1 description, 2
     * displayType, 3 values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "displayType", "values")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "description")
    private val valuesAdapter: JsonAdapter<List<FilterValueResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FilterValueResponse::class.java), kotlin.collections.emptySet(), "values")

    /**
     * Volatile, so a constructor looked up on one thread is seen by others; two threads racing
     * both perform the lookup and store equal results.
     */
    @kotlin.jvm.Volatile
    private var constructorRef: Constructor<FilterGroupResponse>? = null

    override fun fromJson(reader: JsonReader): FilterGroupResponse {
        // Starts with every bit set; bits 0, 2 and 3 are cleared when id, displayType and values
        // are read, even when their JSON value is null.
        var mask: Int = -1

        var id: String? = null
        var description: String? = null
        var displayType: String? = null
        var values: List<FilterValueResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = descriptionAdapter.fromJson(reader)
                    if (description == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    displayType = idAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    values = valuesAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -14 is ~13, so only bits 0, 2 and 3 are cleared and all three defaulted keys were
        // present. For example, JSON with only id and description leaves the mask at -2 and takes
        // the reflective path, where displayType and values default to null.
        if (mask == -14) {
            val desc = description ?: throw com.squareup.moshi.internal.Util.missingProperty("description", "description", reader)
            return FilterGroupResponse(id, desc, displayType, values)
        } else {
            // The parameter list is the four fields plus the Int mask and a marker, matching
            // Kotlin's synthetic default-arguments constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FilterGroupResponse> = constructorRef ?: FilterGroupResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // The mask tells the synthetic constructor which parameters take their default values
            return localConstructor.newInstance(
                id,
                description ?: throw com.squareup.moshi.internal.Util.missingProperty("description", "description", reader),
                displayType,
                values,
                mask,
                null
            )
         }
    }

    /**
     * A null root value is rejected here; wrapping the adapter with nullSafe() is the way to
     * handle null.
     */
    override fun toJson(writer: JsonWriter, value: FilterGroupResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("displayType")
        idAdapter.toJson(writer, value.displayType)
        writer.name("values")
        valuesAdapter.toJson(writer, value.values)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("FilterGroupResponse").append(')')
    }
}
