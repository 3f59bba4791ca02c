/*
 * Converts PreconditionTwoFAModel to and from JSON, handing each of its five nested properties to
 * an adapter obtained from Moshi. fromJson matches keys through a fixed options table, skips
 * unknown keys and records in mask0 which properties were seen. If all five were seen it calls the
 * constructor directly; otherwise it calls Kotlin's default-argument constructor, looked up by
 * reflection once and cached. toJson writes the five properties in a fixed order under the same
 * JSON names.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PreconditionTwoFAModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreconditionTwoFAModel>() {
    /**
     * The order of these names sets the indices that selectName returns. The when branches and the
     * mask bits 0x1 through 0x10 rely on that order, so reordering one means reordering all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_add_phone_credential",
        "can_edit_phone_credential", "can_setup_2fa", "has_2fa_enabled",
        "can_revalidate_phone")

    private val nullablePhoneAddCredentialConditionAdapter: JsonAdapter<PhoneAddCredentialCondition?> =
        moshi.adapter(PhoneAddCredentialCondition::class.java, emptySet(),
            "phoneAddCredential")

    private val nullablePhoneEditCredentialConditionAdapter: JsonAdapter<PhoneEditCredentialCondition?> =
        moshi.adapter(PhoneEditCredentialCondition::class.java, emptySet(),
            "phoneEditCredential")

    private val nullableCanSetupTwoFAAdapter: JsonAdapter<CanSetupTwoFA?> =
        moshi.adapter(CanSetupTwoFA::class.java, emptySet(), "canSetupTwoFA")

    private val nullableHasTwoFAEnabledAdapter: JsonAdapter<HasTwoFAEnabled?> =
        moshi.adapter(HasTwoFAEnabled::class.java, emptySet(), "hasTwoFAEnabled")

    private val nullablePhoneRevalidateCredentialConditionAdapter: JsonAdapter<PhoneRevalidateCredentialCondition?> =
        moshi.adapter(PhoneRevalidateCredentialCondition::class.java, emptySet(),
            "phoneRevalidateCredential")

    /**
     * Cached after the first lookup and marked volatile so other threads see the stored reference.
     * Racing first calls each look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PreconditionTwoFAModel>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PreconditionTwoFAModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PreconditionTwoFAModel {
        var phoneAddCredential: PhoneAddCredentialCondition? = null
        var phoneEditCredential: PhoneEditCredentialCondition? = null
        var canSetupTwoFA: CanSetupTwoFA? = null
        var hasTwoFAEnabled: HasTwoFAEnabled? = null
        var phoneRevalidateCredential: PhoneRevalidateCredentialCondition? = null
        // All bits start set, and each property that is read clears its own bit. A bit still set
        // afterwards tells the default-argument constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneAddCredential = nullablePhoneAddCredentialConditionAdapter.fromJson(reader)
                    // A JSON null still clears the bit and passes null explicitly, which gives the
                    // same result as the default here.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    phoneEditCredential = nullablePhoneEditCredentialConditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    canSetupTwoFA = nullableCanSetupTwoFAAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    hasTwoFAEnabled = nullableHasTwoFAEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    phoneRevalidateCredential = nullablePhoneRevalidateCredentialConditionAdapter.fromJson(reader)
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
        // 0xffffffe0 has the low five bits cleared, meaning every key was present. For example,
        // JSON with only "can_setup_2fa" gives mask0 = -1 and ~0x4 = 0xfffffffb, which fails this
        // test. Bits 0x1, 0x2, 0x8 and 0x10 stay set, so those four properties get their defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            PreconditionTwoFAModel(
                phoneAddCredential = phoneAddCredential,
                phoneEditCredential = phoneEditCredential,
                canSetupTwoFA = canSetupTwoFA,
                hasTwoFAEnabled = hasTwoFAEnabled,
                phoneRevalidateCredential = phoneRevalidateCredential
            )
        } else {
            // The parameter list matches the five property types, followed by the int mask and the
            // DefaultConstructorMarker that Kotlin adds for default arguments.
            val localConstructor: Constructor<PreconditionTwoFAModel> =
                this.constructorRef ?:
                PreconditionTwoFAModel::class.java.getDeclaredConstructor(PhoneAddCredentialCondition::class.java,
                    PhoneEditCredentialCondition::class.java, CanSetupTwoFA::class.java,
                    HasTwoFAEnabled::class.java, PhoneRevalidateCredentialCondition::class.java,
                    Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                phoneAddCredential,
                phoneEditCredential,
                canSetupTwoFA,
                hasTwoFAEnabled,
                phoneRevalidateCredential,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null model instead of writing JSON null, and the message points callers to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PreconditionTwoFAModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_add_phone_credential")
        nullablePhoneAddCredentialConditionAdapter.toJson(writer, value_.phoneAddCredential)
        writer.name("can_edit_phone_credential")
        nullablePhoneEditCredentialConditionAdapter.toJson(writer, value_.phoneEditCredential)
        writer.name("can_setup_2fa")
        nullableCanSetupTwoFAAdapter.toJson(writer, value_.canSetupTwoFA)
        writer.name("has_2fa_enabled")
        nullableHasTwoFAEnabledAdapter.toJson(writer, value_.hasTwoFAEnabled)
        writer.name("can_revalidate_phone")
        nullablePhoneRevalidateCredentialConditionAdapter.toJson(writer, value_.phoneRevalidateCredential)
        writer.endObject()
    }
}
