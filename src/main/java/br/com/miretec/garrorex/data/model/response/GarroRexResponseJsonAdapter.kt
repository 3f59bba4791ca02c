/*
 * Maps a JSON object to and from GarroRexResponse with Moshi, reading and writing its eighteen
 * properties under the same names. The constructor fetches one delegate adapter per property type
 * from the given Moshi, and fromJson and toJson reuse those adapters on every call. fromJson
 * collects each value into a local and checks required ones for null as they arrive. After the
 * object ends it checks them for absence, then builds the result either directly or through a
 * reflected constructor cached in constructorRef. toJson writes the same names in the same fixed
 * order.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class GarroRexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this exact order. A new property needs both an entry here and a matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "source",
            "type", "target", "priceInCents", "originalPriceInCents", "discountValue", "marketingCopy",
            "merchant", "exclusiveAcceptedIssuers", "durationInDays", "uses", "groupId", "layout",
            "isRecurrent", "offerVariants")

    /**
     * One String adapter serves id, name, description, type and target. The last argument to
     * adapter only labels the property in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Used for source and groupId, where a JSON null is kept as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "source")

    /**
     * Shared by priceInCents, originalPriceInCents and discountValue. The Moshi passed in must be
     * able to supply an adapter for BigDecimal, or this lookup throws while the adapter is being
     * constructed.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "priceInCents")

    private val marketingCopyAdapter: JsonAdapter<GarroRexMarketingCopyResponse> =
            moshi.adapter(GarroRexMarketingCopyResponse::class.java, emptySet(),
            "marketingCopy")

    private val merchantAdapter: JsonAdapter<GarroRexMerchantResponse?> =
            moshi.adapter(GarroRexMerchantResponse::class.java, emptySet(), "merchant")

    /**
     * Types.newParameterizedType builds List<GarroRexIssuerResponse> at runtime, so Moshi picks an
     * adapter for the element type rather than for a raw List.
     */
    private val issuersAdapter: JsonAdapter<List<GarroRexIssuerResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GarroRexIssuerResponse::class.java), emptySet(), "exclusiveAcceptedIssuers")

    /**
     * The primitive int type, shared by durationInDays and uses.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "durationInDays")

    private val layoutAdapter: JsonAdapter<GarroRexLayoutResponse?> =
            moshi.adapter(GarroRexLayoutResponse::class.java, emptySet(), "layout")

    /**
     * The boxed Boolean type, so isRecurrent can stay null when its key is missing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRecurrent")

    private val offerVariantsAdapter: JsonAdapter<List<GarroRexOfferVariantsResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GarroRexOfferVariantsResponse::class.java), emptySet(), "offerVariants")

    @Volatile
    private var constructorRef: Constructor<GarroRexResponse>? = null

    public override fun fromJson(reader: JsonReader): GarroRexResponse {
        // Bit mask of the constructor parameters that should take their default value. All 32 bits
        // start set, and a bit is cleared when its property appears in the JSON; only bit 3, for
        // source as the fourth parameter, is ever cleared.
        var _mask0 = -1
        reader.beginObject()
        // Every local starts null, so after the loop a null required value means its key never
        // appeared.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var source: String? = null
        var type: String? = null
        var target: String? = null
        var priceInCents: BigDecimal? = null
        var originalPriceInCents: BigDecimal? = null
        var discountValue: BigDecimal? = null
        var marketingCopy: GarroRexMarketingCopyResponse? = null
        var merchant: GarroRexMerchantResponse? = null
        var exclusiveAcceptedIssuers: List<GarroRexIssuerResponse>? = null
        var durationInDays: Int? = null
        var uses: Int? = null
        var groupId: String? = null
        var layout: GarroRexLayoutResponse? = null
        var isRecurrent: Boolean? = null
        var offerVariants: List<GarroRexOfferVariantsResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required property fails at once with unexpectedNull, which
                // names the property and the reader's path.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> description = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                3 -> {
                    source = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 records that source was present even if its value was null,
                    // so an explicit null is kept instead of the default. Example: -1 and
                    // 0x8.inv() gives 0xFFFFFFF7, which is -9.
                    _mask0 = _mask0 and 0x00000008.inv()
                }
                4 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                5 -> target = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "target", "target", reader)
                6 -> priceInCents = this.bigDecimalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("priceInCents", "priceInCents", reader)
                7 -> originalPriceInCents = this.bigDecimalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("originalPriceInCents", "originalPriceInCents",
                        reader)
                8 -> discountValue = this.bigDecimalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("discountValue", "discountValue", reader)
                9 -> marketingCopy = this.marketingCopyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("marketingCopy", "marketingCopy", reader)
                // Optional properties get no null check and no mask bit, so a missing key and a
                // JSON null both end up as null in the result.
                10 -> merchant = this.merchantAdapter.fromJson(reader)
                11 -> exclusiveAcceptedIssuers = this.issuersAdapter.fromJson(reader)
                12 -> durationInDays = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("durationInDays", "durationInDays", reader)
                13 -> uses = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uses",
                        "uses", reader)
                14 -> groupId = this.nullableStringAdapter.fromJson(reader)
                15 -> layout = this.layoutAdapter.fromJson(reader)
                // isRecurrent is stored exactly as read, with no null check.
                16 -> isRecurrent = this.booleanAdapter.fromJson(reader)
                17 -> offerVariants = this.offerVariantsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required properties are checked for absence only after the closing brace is consumed.
        // The first absent one, in parameter order, throws missingProperty.
        reader.endObject()
        // -9 means source was present, so every argument is known and the primary constructor is
        // called directly, with no reflection.
        if (_mask0 == -9) {
            return GarroRexResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                source = source,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                target = target ?: throw Util.missingProperty("target", "target", reader),
                priceInCents = priceInCents ?: throw Util.missingProperty("priceInCents",
                        "priceInCents", reader),
                originalPriceInCents = originalPriceInCents ?:
                        throw Util.missingProperty("originalPriceInCents", "originalPriceInCents",
                        reader),
                discountValue = discountValue ?: throw Util.missingProperty("discountValue",
                        "discountValue", reader),
                marketingCopy = marketingCopy ?: throw Util.missingProperty("marketingCopy",
                        "marketingCopy", reader),
                merchant = merchant,
                exclusiveAcceptedIssuers = exclusiveAcceptedIssuers,
                durationInDays = durationInDays ?: throw Util.missingProperty("durationInDays",
                        "durationInDays", reader),
                uses = uses ?: throw Util.missingProperty("uses", "uses", reader),
                groupId = groupId,
                layout = layout,
                isRecurrent = isRecurrent,
                offerVariants = offerVariants
            )
        } else {
            // Otherwise source was absent and must take its default. This looks up the Kotlin
            // constructor that takes all eighteen values plus an int mask and a
            // DefaultConstructorMarker, reusing the cached one when there is one. Its parameter
            // types must match GarroRexResponse's properties in order, with Int as a primitive and
            // Boolean boxed.
            @Suppress("UNCHECKED_CAST") val localConstructor:
                    Constructor<GarroRexResponse> =
                    this.constructorRef ?: GarroRexResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    GarroRexMarketingCopyResponse::class.java,
                    GarroRexMerchantResponse::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java,
                    GarroRexLayoutResponse::class.java, Boolean::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // _mask0 is still -1 here, so bit 3 is set and the constructor replaces the null
            // passed for source with its default value. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader), source,
                type ?: throw Util.missingProperty("type", "type", reader),
                target ?: throw Util.missingProperty("target", "target", reader),
                priceInCents ?: throw Util.missingProperty("priceInCents", "priceInCents", reader),
                originalPriceInCents ?: throw Util.missingProperty("originalPriceInCents",
                "originalPriceInCents", reader),
                discountValue ?: throw Util.missingProperty("discountValue", "discountValue", reader),
                marketingCopy ?: throw Util.missingProperty("marketingCopy", "marketingCopy", reader),
                merchant, exclusiveAcceptedIssuers,
                durationInDays ?: throw Util.missingProperty("durationInDays", "durationInDays", reader),
                uses ?: throw Util.missingProperty("uses", "uses", reader),
                groupId, layout, isRecurrent, offerVariants, _mask0, null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GarroRexResponse?) {
        // A null value is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, nullable or not, in the same order as options. Nullable values
        // are handed to their adapters unchanged.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("source")
        this.nullableStringAdapter.toJson(writer, value_.source)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("target")
        this.stringAdapter.toJson(writer, value_.target)
        writer.name("priceInCents")
        this.bigDecimalAdapter.toJson(writer, value_.priceInCents)
        writer.name("originalPriceInCents")
        this.bigDecimalAdapter.toJson(writer, value_.originalPriceInCents)
        writer.name("discountValue")
        this.bigDecimalAdapter.toJson(writer, value_.discountValue)
        writer.name("marketingCopy")
        this.marketingCopyAdapter.toJson(writer, value_.marketingCopy)
        writer.name("merchant")
        this.merchantAdapter.toJson(writer, value_.merchant)
        writer.name("exclusiveAcceptedIssuers")
        this.issuersAdapter.toJson(writer, value_.exclusiveAcceptedIssuers)
        writer.name("durationInDays")
        this.intAdapter.toJson(writer, value_.durationInDays)
        writer.name("uses")
        this.intAdapter.toJson(writer, value_.uses)
        writer.name("groupId")
        this.nullableStringAdapter.toJson(writer, value_.groupId)
        writer.name("layout")
        this.layoutAdapter.toJson(writer, value_.layout)
        writer.name("isRecurrent")
        this.booleanAdapter.toJson(writer, value_.isRecurrent)
        writer.name("offerVariants")
        this.offerVariantsAdapter.toJson(writer, value_.offerVariants)
        writer.endObject()
    }

    /**
     * 45 is only the builder's starting capacity; the result names the type this adapter handles.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GarroRexResponse").append(')') }
}
