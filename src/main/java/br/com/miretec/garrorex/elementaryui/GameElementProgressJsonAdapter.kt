/*
 * Converts GameElementProgress values to and from JSON objects keyed total, completed, caption,
 * icon and contentDescription. Each value goes through an adapter that the Moshi instance supplies
 * at construction. fromJson gathers fields into local nullable variables while reading keys in any
 * order, and builds the object only once the whole JSON object has been consumed. toJson writes
 * all five keys in a fixed order. A required field that is null or absent throws instead of
 * yielding a partial object.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.internal.Util

class GameElementProgressJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameElementProgress>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering or adding a name needs a matching change to the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total", "completed", "caption", "icon",
            "contentDescription")

    /**
     * One adapter serves both total and completed.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "total")

    private val captionAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    private val iconAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    private val contentDescriptionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    /**
     * The capacity of 41 is exactly the label's length: 21 for the prefix, 19 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GameElementProgress").append(')')
    }

    override fun fromJson(reader: JsonReader): GameElementProgress {
        var total: Int? = null
        var completed: Int? = null
        var caption: String? = null
        var icon: ElementImage? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key or -1 for an unknown one. A repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    total = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, apart from the
                    // missing-field check after the loop.
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                1 -> {
                    completed = this.intAdapter.fromJson(reader)
                    if (completed == null) {
                        throw Util.unexpectedNull("completed", "completed", reader)
                    }
                }
                2 -> {
                    caption = this.captionAdapter.fromJson(reader)
                    if (caption == null) {
                        throw Util.unexpectedNull("caption", "caption", reader)
                    }
                }
                3 -> {
                    icon = this.iconAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
                // contentDescription is optional, so an explicit null and an absent key both leave
                // it null without error.
                4 -> contentDescription = this.contentDescriptionAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed with its value so the reader stays on the next
                    // key; e.g. {"total":3,"extra":[1,2]} skips the whole array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Explicit nulls were already rejected in the loop, so only absent keys reach
        // missingProperty here.
        return GameElementProgress(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            completed = completed ?: throw Util.missingProperty("completed", "completed", reader),
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            contentDescription = contentDescription
        )
    }

    override fun toJson(writer: JsonWriter, progress: GameElementProgress?) {
        // A null progress throws NullPointerException with this message. Callers who need JSON
        // null output must wrap the adapter in nullSafe.
        Objects.requireNonNull(progress, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total")
        this.intAdapter.toJson(writer, progress!!.total)
        writer.name("completed")
        this.intAdapter.toJson(writer, progress!!.completed)
        writer.name("caption")
        this.captionAdapter.toJson(writer, progress!!.caption)
        writer.name("icon")
        this.iconAdapter.toJson(writer, progress!!.icon)
        // The key is written even when contentDescription is null; whether the pair appears in the
        // output follows the writer's serializeNulls setting.
        writer.name("contentDescription")
        this.contentDescriptionAdapter.toJson(writer, progress!!.contentDescription)
        writer.endObject()
    }
}
