/*
 * Reads and writes a Localization as a JSON object with "locale" and "timeZone" keys, handing each
 * value to an adapter obtained from the given Moshi. Reading accepts the keys in any order and
 * skips unknown ones. It fails if either key is absent or holds null. Writing always emits both
 * keys and rejects a null Localization.
 */
package br.com.miretec.database.entity.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Locale
import java.util.TimeZone

class LocalizationJsonAdapter(moshi: Moshi) : JsonAdapter<Localization>() {

    /**
     * The indexes selectName returns, 0 for "locale" and 1 for "timeZone", drive the branches in
     * fromJson, so this order must stay in step with them.
     */
    private val options = JsonReader.Options.of("locale", "timeZone")
    private val localeAdapter: JsonAdapter<Locale> = moshi.adapter(Locale::class.java, emptySet<Annotation>(), "locale")
    private val timeZoneAdapter: JsonAdapter<TimeZone> = moshi.adapter(TimeZone::class.java, emptySet<Annotation>(), "timeZone")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Localization)"
    }

    override fun fromJson(reader: JsonReader): Localization {
        reader.beginObject()

        var locale: Locale? = null
        var timeZone: TimeZone? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than leaving the field unset until
                // the end.
                0 -> locale = localeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
                1 -> timeZone = timeZoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZone", "timeZone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName moves past the key and skipValue past its
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A field still null here never appeared in the object, because a null value would already
        // have thrown, so this reports a missing property.
        return Localization(
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Localization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)

        writer.name("timeZone")
        timeZoneAdapter.toJson(writer, value_.timeZone)

        writer.endObject()
    }
}
