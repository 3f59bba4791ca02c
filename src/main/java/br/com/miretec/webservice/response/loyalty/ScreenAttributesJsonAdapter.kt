/*
 * Reads and writes ScreenAttributes as JSON by delegating each property to an adapter that Moshi
 * supplies once, at construction. fromJson takes the keys in any order and skips unknown ones. It
 * builds the object only after endObject, and fails if home, details or dialog never appeared.
 * toJson writes all four keys in a fixed order.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ScreenAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenAttributes>() {
    /**
     * Each name's position here is the value selectName returns in fromJson, so reordering these
     * names means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("home", "details", "dialog",
        "merchantDetails")

    private val homeAdapter: JsonAdapter<Home> = moshi.adapter(Home::class.java, emptySet(),
        "home")

    private val detailsAdapter: JsonAdapter<Details> = moshi.adapter(Details::class.java,
        emptySet(), "details")

    private val dialogAdapter: JsonAdapter<Dialog> = moshi.adapter(Dialog::class.java,
        emptySet(), "dialog")

    /**
     * This is the only adapter whose result is stored without a null check.
     */
    private val nullableMerchantDetailsAdapter: JsonAdapter<MerchantDetails?> =
        moshi.adapter(MerchantDetails::class.java, emptySet(),
        "merchantDetails")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ScreenAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): ScreenAttributes {
        reader.beginObject()
        var home: Home? = null
        var details: Details? = null
        var dialog: Dialog? = null
        var merchantDetails: MerchantDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for home fails here at once, while an absent key fails
                // later through missingProperty.
                0 -> home = this.homeAdapter.fromJson(reader) ?: throw unexpectedNull("home", "home", reader)
                1 -> details = this.detailsAdapter.fromJson(reader) ?: throw unexpectedNull("details",
                    "details", reader)
                2 -> dialog = this.dialogAdapter.fromJson(reader) ?: throw unexpectedNull("dialog", "dialog",
                    reader)
                3 -> merchantDetails = this.nullableMerchantDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, nested objects included, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys keep the last value read, because each branch simply reassigns its local.
        return ScreenAttributes(
            home = home ?: throw missingProperty("home", "home", reader),
            details = details ?: throw missingProperty("details", "details", reader),
            dialog = dialog ?: throw missingProperty("dialog", "dialog", reader),
            merchantDetails = merchantDetails
        )
    }

    override fun toJson(writer: JsonWriter, value: ScreenAttributes?) {
        // Null is rejected rather than written as JSON null; callers who want null output must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home")
        this.homeAdapter.toJson(writer, value.home)
        writer.name("details")
        this.detailsAdapter.toJson(writer, value.details)
        writer.name("dialog")
        this.dialogAdapter.toJson(writer, value.dialog)
        writer.name("merchantDetails")
        this.nullableMerchantDetailsAdapter.toJson(writer, value.merchantDetails)
        writer.endObject()
    }
}
