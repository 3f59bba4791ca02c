/*
 * Converts the nine-key metadata JSON object to and from BenefitsResponse.MetadataResponse.
 * Strings share one adapter and templateId accepts any JSON value. blockTagUsage goes through an
 * adapter selected by the StringToBoolean qualifier, while blockCurrentMerchant uses the plain
 * Boolean adapter. fromJson fills local variables and a presence mask. It then calls either the
 * full constructor or a cached, reflectively found constructor that supplies defaults for absent
 * keys. toJson writes all nine keys back in the same order as options.
 */
package br.com.miretec.voucher.data.datasource.service.response

import br.com.miretec.webservice.jsonparse.StringToBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitsResponse_MetadataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BenefitsResponse.MetadataResponse>() {
    /**
     * The position of each name is both the index selectName returns and the mask bit cleared for
     * it: externalId is bit 0, and so on up to source at bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalId", "attributeName",
        "templateId", "blockTagUsage", "listUuid", "listName", "blockCurrentMerchant",
        "actionButtonLabel", "source")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    /**
     * Requesting Any lets templateId hold whatever JSON value arrives, which Moshi returns as its
     * standard map, list, string, number or boolean forms.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "templateId")

    /**
     * Because the StringToBoolean qualifier is passed, Moshi looks up an adapter registered for
     * that annotation instead of the default Boolean one, and only blockTagUsage is read and
     * written through it.
     */
    private val nullableBooleanAtStringToBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, setOf(StringToBoolean()), "blockTagUsage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "blockCurrentMerchant")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("BenefitsResponse.MetadataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitsResponse.MetadataResponse {
        var externalId: String? = null
        var attributeName: String? = null
        var templateId: Any? = null
        var blockTagUsage: Boolean? = null
        var listUuid: String? = null
        var listName: String? = null
        var blockCurrentMerchant: Boolean? = null
        var actionButtonLabel: String? = null
        var source: String? = null
        // Starts at -1, all bits set. Each recognised key clears one bit, so after the loop the
        // set bits among 0 to 8 name the properties that never appeared. A duplicate key simply
        // overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    attributeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    templateId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // blockTagUsage is read through the qualified adapter; every other Boolean is
                    // read with the plain one.
                    blockTagUsage = nullableBooleanAtStringToBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    listUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    listName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    blockCurrentMerchant = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    actionButtonLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // An unknown name is not consumed by selectName, so skipName must run before
                    // skipValue discards its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all nine keys were seen do bits 0 to 8 clear, giving 0xfffffe00. If only
        // externalId and source arrive, the mask is 0xfffffefe, and the else branch runs so the
        // other seven properties get their defaults.
        return if (mask0 == 0xfffffe00.toInt()) {
            BenefitsResponse.MetadataResponse(
                externalId = externalId,
                attributeName = attributeName,
                templateId = templateId,
                blockTagUsage = blockTagUsage,
                listUuid = listUuid,
                listName = listName,
                blockCurrentMerchant = blockCurrentMerchant,
                actionButtonLabel = actionButtonLabel,
                source = source
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults
            val localConstructor: Constructor<BenefitsResponse.MetadataResponse> =
                this.constructorRef ?: BenefitsResponse.MetadataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument order mirrors the parameter types above. The mask tells the constructor
            // which parameters to replace with defaults, and null fills the marker slot.
            localConstructor.newInstance(
                externalId,
                attributeName,
                templateId,
                blockTagUsage,
                listUuid,
                listName,
                blockCurrentMerchant,
                actionButtonLabel,
                source,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: BenefitsResponse.MetadataResponse?) {
        if (response == null) {
            // A null object is rejected here; callers wanting null output must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, response.externalId)
        writer.name("attributeName")
        nullableStringAdapter.toJson(writer, response.attributeName)
        writer.name("templateId")
        nullableAnyAdapter.toJson(writer, response.templateId)
        writer.name("blockTagUsage")
        // Written with the same qualified adapter used for reading, so the output form of
        // blockTagUsage follows that adapter.
        nullableBooleanAtStringToBooleanAdapter.toJson(writer, response.blockTagUsage)
        writer.name("listUuid")
        nullableStringAdapter.toJson(writer, response.listUuid)
        writer.name("listName")
        nullableStringAdapter.toJson(writer, response.listName)
        writer.name("blockCurrentMerchant")
        nullableBooleanAdapter.toJson(writer, response.blockCurrentMerchant)
        writer.name("actionButtonLabel")
        nullableStringAdapter.toJson(writer, response.actionButtonLabel)
        writer.name("source")
        nullableStringAdapter.toJson(writer, response.source)
        writer.endObject()
    }

    /**
     * Caches the reflective lookup so it runs once per adapter instance; Volatile publishes the
     * stored reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitsResponse.MetadataResponse>? = null
}
