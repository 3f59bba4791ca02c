/*
 * Converts the voucher object of a benefits response between JSON and BenefitsResponse.Voucher
 * using Moshi. fromJson matches each key against a fixed options table and reads its value with a
 * per-type delegate adapter. For each known key it sees, it clears one bit of a mask. The mask
 * then decides between the plain constructor and the Kotlin default-argument constructor, which is
 * looked up once by reflection, cached, and fills in absent properties. toJson writes all twelve
 * properties back in the same key order.
 */
package br.com.miretec.voucher.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [BenefitsResponse.Voucher].
 */
@Suppress("DEPRECATION")
internal class BenefitsResponse_VoucherJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BenefitsResponse.Voucher>() {
    /**
     * Key order here fixes the index selectName returns, and that index picks both the when branch
     * and the mask bit (index n clears bit n), so reordering names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "expiresAt",
        "lastUpdatedAt",
        "status",
        "campaign",
        "totalUsage",
        "timesUsed",
        "lastUsedAt",
        "currency",
        "domain",
        "metadata",
    )

    /**
     * Delegates are fetched once per adapter instance, and the last argument names the property in
     * Moshi's error messages; id uses the non-null String view, and fromJson rejects a JSON null
     * for it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )
    private val nullableCampaignResponseAdapter: JsonAdapter<BenefitsResponse.CampaignResponse?> = moshi.adapter(
        BenefitsResponse.CampaignResponse::class.java,
        emptySet(),
        "campaign",
    )
    /**
     * Shared by totalUsage and timesUsed; a JSON null for either is rejected in fromJson, because
     * the constructor takes primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "totalUsage",
    )
    private val nullableMetadataResponseAdapter: JsonAdapter<BenefitsResponse.MetadataResponse?> = moshi.adapter(
        BenefitsResponse.MetadataResponse::class.java,
        emptySet(),
        "metadata",
    )

    /**
     * Volatile so a constructor cached by one thread is visible to others; threads racing on the
     * first absent-key read may each look it up, and each gets the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitsResponse.Voucher>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BenefitsResponse.Voucher)"

    override fun fromJson(reader: JsonReader): BenefitsResponse.Voucher {
        var id: String? = null
        var code: String? = null
        var expiresAt: String? = null
        var lastUpdatedAt: String? = null
        var status: String? = null
        var campaign: BenefitsResponse.CampaignResponse? = null
        // The int properties start at 0 so newInstance always has a non-null value to unbox into
        // the primitive parameter, even when the key is absent.
        var totalUsage: Int? = 0
        var timesUsed: Int? = 0
        var lastUsedAt: String? = null
        var currency: String? = null
        var domain: String? = null
        var metadata: BenefitsResponse.MetadataResponse? = null
        // All 32 bits start set, and bit n is cleared when the key at options index n is read, so
        // any set bit among the low twelve marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unknown name, so both the name and its
            // value must be skipped; a repeated known key is simply read again and the last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                    continue
                }

                1 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // instead of taking its constructor default.
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                    continue
                }

                2 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                    continue
                }

                3 -> {
                    lastUpdatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                    continue
                }

                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                    continue
                }

                5 -> {
                    campaign = nullableCampaignResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                    continue
                }

                6 -> {
                    totalUsage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalUsage", "totalUsage", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                    continue
                }

                7 -> {
                    timesUsed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timesUsed", "timesUsed", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                    continue
                }

                8 -> {
                    lastUsedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                    continue
                }

                9 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                    continue
                }

                10 -> {
                    domain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                    continue
                }

                11 -> {
                    metadata = nullableMetadataResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                    continue
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means all twelve low bits were cleared, i.e. every key appeared; for example,
        // a body lacking only code leaves bit 1 set, mask0 becomes 0xfffff002, and the else branch
        // runs.
        if (mask0 == 0xfffff000.toInt()) {
            // The !! calls hold because the bits for id, totalUsage and timesUsed are only cleared
            // after a non-null value was assigned.
            return BenefitsResponse.Voucher(
                id!!,
                code,
                expiresAt,
                lastUpdatedAt,
                status,
                campaign,
                totalUsage!!,
                timesUsed!!,
                lastUsedAt,
                currency,
                domain,
                metadata,
            )
        } else {
            // Kotlin's default-argument constructor takes the twelve properties, an int whose set
            // bits select the declared default for that position, and a marker argument passed as
            // null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = (
                constructorRef ?: BenefitsResponse.Voucher::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BenefitsResponse.CampaignResponse::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BenefitsResponse.MetadataResponse::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            )
            // Absent properties are passed as their initial null or 0 and replaced according to
            // mask0; exceptions thrown by newInstance are not caught here and reach the caller.
            return localConstructor.newInstance(
                id,
                code,
                expiresAt,
                lastUpdatedAt,
                status,
                campaign,
                totalUsage,
                timesUsed,
                lastUsedAt,
                currency,
                domain,
                metadata,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property under its name, including null ones, through the same delegates
     * fromJson reads with; a null Voucher is refused, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BenefitsResponse.Voucher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("lastUpdatedAt")
        nullableStringAdapter.toJson(writer, value_.lastUpdatedAt)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("campaign")
        nullableCampaignResponseAdapter.toJson(writer, value_.campaign)
        writer.name("totalUsage")
        intAdapter.toJson(writer, value_.totalUsage)
        writer.name("timesUsed")
        intAdapter.toJson(writer, value_.timesUsed)
        writer.name("lastUsedAt")
        nullableStringAdapter.toJson(writer, value_.lastUsedAt)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("metadata")
        nullableMetadataResponseAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
