/*
 * Reads and writes PelsaLixCardDataResponse as a JSON object with header, contentDescription and
 * contents keys, delegating each value to an adapter obtained from the supplied Moshi instance.
 * fromJson collects the fields into local variables while scanning keys, then passes them to the
 * constructor. Only contents is mandatory, so its absence or an explicit null throws, while header
 * and contentDescription may stay null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

class PelsaLixCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PelsaLixCardDataResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "header",
            "contentDescription",
            "contents"
        )

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val contentDescriptionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    /**
     * Elements are read through Moshi's adapter for Any, so nested JSON objects arrive as maps and
     * numbers as doubles rather than as typed items.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java
            ),
            emptySet(),
            "contents"
        )

    override fun fromJson(reader: JsonReader): PelsaLixCardDataResponse {
        reader.beginObject()
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                // An explicit JSON null for contents is rejected here; a missing key is caught
                // only after the loop.
                2 -> contents = contentsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, so the last occurrence is what reaches the
        // constructor.
        return PelsaLixCardDataResponse(
            header,
            contentDescription,
            contents ?: throw missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: PelsaLixCardDataResponse?
    ) {
        // A null response fails here, so the safe calls below only run with a non-null value.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, response?.header)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, response?.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, response?.contents)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("PelsaLixCardDataResponse")
                .append(')')
        }
}
