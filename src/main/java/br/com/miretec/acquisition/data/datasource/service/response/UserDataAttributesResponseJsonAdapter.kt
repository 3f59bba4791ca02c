/*
 * Converts between JSON objects and UserDataAttributesResponse using Moshi. fromJson matches each
 * key against a fixed name table and decodes values with shared per-type adapters. A bit mask
 * records whether the defaulted lastOrderDate was seen. After the object closes, fromJson checks
 * the required properties and builds the instance through either the primary constructor or a
 * reflectively found defaults-aware constructor, which it caches. toJson writes the six keys back
 * with the same adapters.
 */
package br.com.miretec.acquisition.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * The Moshi instance is used only while constructing, to obtain the value adapters below.
 */
class UserDataAttributesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDataAttributesResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson, so reordering
     * these strings requires matching changes to the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "new_user", "new_user_at_beverage", "new_user_at_groceries", "is_returning_user",
            "last_order_date", "total_orders"
        )

    /**
     * One Boolean adapter is shared by all four flag fields, for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(), "isNewUser"
        )

    /**
     * Typed as nullable because last_order_date may hold JSON null; the required fields check
     * their adapter results for null themselves.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "lastOrderDate"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java, emptySet(),
            "totalOrders"
        )

    /**
     * Caches the reflective constructor after its first lookup. Volatile makes a stored reference
     * visible to other threads; if two threads race, each looks it up and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserDataAttributesResponse>? = null

    /**
     * Unknown keys are skipped, a JSON null for any required key throws immediately, and a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): UserDataAttributesResponse {
        var isNewUser: Boolean? = null
        var isNewUserAtBeverage: Boolean? = null
        var isNewUserAtGroceries: Boolean? = null
        var isReturningUser: Boolean? = null
        var lastOrderDate: String? = null
        var totalOrders: Int? = null
        // All bits set means every defaulted parameter still needs its default. Only bit 4 (0x10,
        // the fifth constructor parameter, lastOrderDate) is ever cleared, so reading
        // last_order_date turns -1 into -17.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    isNewUser =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isNewUser", "new_user", reader
                            )

                1 ->
                    isNewUserAtBeverage =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isNewUserAtBeverage", "new_user_at_beverage", reader
                            )

                2 ->
                    isNewUserAtGroceries =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isNewUserAtGroceries", "new_user_at_groceries", reader
                            )

                3 ->
                    isReturningUser =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isReturningUser", "is_returning_user", reader
                            )

                // An explicit JSON null also clears the bit, so a present null and an absent key
                // both end up as a null lastOrderDate.
                4 -> {
                    lastOrderDate = stringAdapter.fromJson(reader)
                    // Marks lastOrderDate as present so its default is not applied
                    mask = mask and 0x10.inv()
                }

                5 ->
                    totalOrders =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalOrders",
                            "total_orders", reader
                        )
            }
        }
        reader.endObject()
        // A mask of -17 means last_order_date appeared, so every argument is known and the
        // ordinary constructor is used; any other mask (here only -1) takes the reflective path.
        // Missing required values are checked in argument order, so only the first absent one is
        // reported.
        if (mask == -17) {
            return UserDataAttributesResponse(
                isNewUser
                    ?: throw Util.missingProperty("isNewUser", "new_user", reader),
                isNewUserAtBeverage
                    ?: throw Util.missingProperty(
                        "isNewUserAtBeverage",
                        "new_user_at_beverage", reader
                    ),
                isNewUserAtGroceries
                    ?: throw Util.missingProperty(
                        "isNewUserAtGroceries",
                        "new_user_at_groceries", reader
                    ),
                isReturningUser
                    ?: throw Util.missingProperty(
                        "isReturningUser", "is_returning_user", reader
                    ),
                lastOrderDate,
                totalOrders
                    ?: throw Util.missingProperty("totalOrders", "total_orders", reader)
            )
        } else {
            val localConstructor = this.constructorRef
            return if (localConstructor == null) {
                // Looks up the constructor that takes the six properties plus an Int mask and a
                // marker parameter; bit 4 still set in that mask tells it to apply lastOrderDate's
                // default.
                val newConstructor =
                    UserDataAttributesResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }
                // With mask -1, the passed lastOrderDate (always null on this path) is replaced by
                // the declared default; the trailing null fills the marker slot.
                newConstructor.newInstance(
                    isNewUser
                        ?: throw Util.missingProperty("isNewUser", "new_user", reader),
                    isNewUserAtBeverage
                        ?: throw Util.missingProperty(
                            "isNewUserAtBeverage",
                            "new_user_at_beverage", reader
                        ),
                    isNewUserAtGroceries
                        ?: throw Util.missingProperty(
                            "isNewUserAtGroceries",
                            "new_user_at_groceries", reader
                        ),
                    isReturningUser
                        ?: throw Util.missingProperty(
                            "isReturningUser", "is_returning_user", reader
                        ),
                    lastOrderDate,
                    totalOrders
                        ?: throw Util.missingProperty("totalOrders", "total_orders", reader),
                    mask,
                    null
                )
            } else {
                // Same call as above but on the cached constructor, skipping the reflective
                // lookup.
                localConstructor.newInstance(
                    isNewUser
                        ?: throw Util.missingProperty("isNewUser", "new_user", reader),
                    isNewUserAtBeverage
                        ?: throw Util.missingProperty(
                            "isNewUserAtBeverage",
                            "new_user_at_beverage", reader
                        ),
                    isNewUserAtGroceries
                        ?: throw Util.missingProperty(
                            "isNewUserAtGroceries",
                            "new_user_at_groceries", reader
                        ),
                    isReturningUser
                        ?: throw Util.missingProperty(
                            "isReturningUser", "is_returning_user", reader
                        ),
                    lastOrderDate,
                    totalOrders
                        ?: throw Util.missingProperty("totalOrders", "total_orders", reader),
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserDataAttributesResponse?,
    ) {
        // A null value is rejected rather than written; callers that need null support must wrap
        // this adapter with nullSafe().
        val nonNullValue =
            Objects.requireNonNull<UserDataAttributesResponse>(
                value,
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        // Writes the same six keys that fromJson reads, in declaration order; lastOrderDate is
        // handed to stringAdapter even when it is null.
        writer.beginObject()
        writer.name("new_user")
        booleanAdapter.toJson(writer, nonNullValue.isNewUser)
        writer.name("new_user_at_beverage")
        booleanAdapter.toJson(writer, nonNullValue.isNewUserAtBeverage)
        writer.name("new_user_at_groceries")
        booleanAdapter.toJson(writer, nonNullValue.isNewUserAtGroceries)
        writer.name("is_returning_user")
        booleanAdapter.toJson(writer, nonNullValue.isReturningUser)
        writer.name("last_order_date")
        stringAdapter.toJson(writer, nonNullValue.lastOrderDate)
        writer.name("total_orders")
        intAdapter.toJson(writer, nonNullValue.totalOrders)
        writer.endObject()
    }

    /**
     * The capacity of 48 matches the exact length of the result,
     * GeneratedJsonAdapter(UserDataAttributesResponse).
     */
    override fun toString(): String {
        return StringBuilder(48)
            .append("GeneratedJsonAdapter(")
            .append("UserDataAttributesResponse")
            .append(')').toString()
    }
}
