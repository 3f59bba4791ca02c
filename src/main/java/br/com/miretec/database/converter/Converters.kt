/*
 * Provides Room type converters that turn enums, Locale, TimeZone, Date, BigDecimal,
 * MerchantDocument and lists or maps into column values and back. Each writer has a reader
 * partner, so a value written by one is read back by the other. Lists, maps and documents go
 * through one shared Moshi instance as JSON. Empty collections are stored as an empty string, and
 * blank text reads back as an empty collection.
 */
package br.com.miretec.database.converter

import androidx.room.TypeConverter
import br.com.miretec.database.entity.restaurant.OpeningHoursDayOfWeek
import br.com.miretec.database.entity.discovery.DiscoveryCategory
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.restaurant.GarroRexBannerEntity
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.MerchantDocument
import br.com.miretec.database.entity.restaurant.MerchantDocumentType
import br.com.miretec.database.entity.restaurant.SchedulingInterval
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.apache.commons.lang3.StringUtils
import java.io.IOException
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Converters {

    /**
     * One Moshi instance, built with no extra adapters, serves every JSON converter below.
     */
    private val moshi = Moshi.Builder().build()

    /**
     * Parses strings such as "en", "en_US", "en_US_variant", "_US" or "_US_variant" into a [Locale].
     * Throws [IllegalArgumentException] when the format is not valid.
     */
    private fun toLocale(str: String): Locale {
        // An empty string gives the root locale, with empty language and country.
        if (str.isEmpty()) {
            return Locale("", "")
        }
        // Locale.toString emits '#' for locales with a script or extensions, so such strings are
        // rejected here, and stringToLocale reads them back as the default locale.
        require(!str.contains("#")) { "Invalid locale format: $str" }
        val len = str.length
        require(len >= 2) { "Invalid locale format: $str" }

        val first = str[0]

        // A leading underscore means no language: '_US' gives country US, and '_US_POSIX' gives
        // country US with variant POSIX.
        return if (first == '_') {
            require(len >= 3) { "Invalid locale format: $str" }
            val second = str[1]
            val third = str[2]
            require(second.isUpperCase() && third.isUpperCase()) { "Invalid locale format: $str" }
            if (len == 3) {
                Locale("", str.substring(1, 3))
            } else {
                // Anything after the country needs an underscore and at least one variant
                // character, so '_US_' and '_USX' both fail.
                require(len >= 5) { "Invalid locale format: $str" }
                require(str[3] == '_') { "Invalid locale format: $str" }
                Locale("", str.substring(1, 3), str.substring(4))
            }
        } else {
            // Kotlin's split keeps empty parts, so 'en__POSIX' splits into 'en', '' and 'POSIX',
            // and the number of parts picks the branch below.
            val strings = str.split("_".toRegex())
            when (strings.size - 1) {
                0 -> {
                    // Language only, written as two or three lower-case letters, as in 'en' or
                    // 'fil'.
                    require(StringUtils.isAllLowerCase(str) && (len == 2 || len == 3)) { "Invalid locale format: $str" }
                    Locale(str)
                }
                1 -> {
                    // The country is either two upper-case letters, as in 'en_US', or a
                    // three-digit region code, as in 'es_419'.
                    require(
                        StringUtils.isAllLowerCase(strings[0]) &&
                            (strings[0].length == 2 || strings[0].length == 3) &&
                            (strings[1].length == 2 && StringUtils.isAllUpperCase(strings[1]) ||
                                strings[1].length == 3 && strings[1].all { it in '0'..'9' })
                    ) { "Invalid locale format: $str" }
                    Locale(strings[0], strings[1])
                }
                2 -> {
                    // The country may be empty here, so 'en__POSIX' is accepted, but the variant
                    // must not be empty.
                    require(
                        StringUtils.isAllLowerCase(strings[0]) &&
                            (strings[0].length == 2 || strings[0].length == 3) &&
                            (strings[1].isEmpty() || strings[1].length == 2 && StringUtils.isAllUpperCase(strings[1])) &&
                            strings[2].isNotEmpty()
                    ) { "Invalid locale format: $str" }
                    Locale(strings[0], strings[1], strings[2])
                }
                else -> throw IllegalArgumentException("Invalid locale format: $str")
            }
        }
    }

    /**
     * Enums are stored by name, so renaming a constant changes what existing rows read back as.
     */
    @TypeConverter
    fun discoveryContentTypeToString(discoveryContentType: DiscoveryContentType) =
        discoveryContentType.name

    @TypeConverter
    fun intListToString(list: List<Int>): String {
        // An empty list is stored as an empty string rather than '[]', and otherwise [1, 2]
        // becomes '[1,2]'.
        return if (list.isEmpty()) {
            ""
        } else {
            // javaObjectType makes the element type Integer, because a generic List cannot hold
            // primitive int.
            val type = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            return moshi.adapter<List<Int>>(type).toJson(list) ?: ""
        }
    }

    @TypeConverter
    fun intervalsToString(shifts: List<SchedulingInterval>?): String {
        // Only an empty, non-null list short-circuits to an empty string, which stringToIntervals
        // reads back as an empty list.
        return if (shifts != null && shifts.isEmpty()) {
            ""
        } else {
            val type = Types.newParameterizedType(List::class.java, SchedulingInterval::class.java)
            moshi.adapter<List<SchedulingInterval>>(type).toJson(shifts)
        }
    }

    @TypeConverter
    fun stringListToString(list: List<String>?): String {
        return if (list == null || list.isEmpty()) {
            ""
        } else {
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            moshi.adapter<List<String>>(type).toJson(list) ?: ""
        }
    }

    @TypeConverter
    fun stringMapToString(map: Map<String, String>?): String {
        // Null and empty maps both become an empty string, so after a round trip a null map comes
        // back as an empty map.
        return if (map == null || map.isEmpty()) {
            ""
        } else {
            val type =
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            moshi.adapter<Map<String, String>>(type).toJson(map) ?: ""
        }
    }

    @TypeConverter
    fun stringToDiscoveryCategory(string: String): DiscoveryCategory {
        // Unknown or renamed names fall back to HOME instead of throwing.
        return DiscoveryCategory.values().firstOrNull { it.name == string }
            ?: DiscoveryCategory.HOME
    }

    /**
     * Unknown names fall back to RESTAURANT.
     */
    @TypeConverter
    fun stringToDiscoveryContentType(string: String) =
        DiscoveryContentType.values().firstOrNull { it.name == string }
            ?: DiscoveryContentType.RESTAURANT


    /**
     * Unknown names fall back to LIST.
     */
    @TypeConverter
    fun stringToDiscoveryDisplayType(string: String) =
        DiscoveryDisplayType.values().firstOrNull { it.name == string } ?: DiscoveryDisplayType.LIST

    @Throws(IOException::class)
    @TypeConverter
    fun stringToIntList(string: String): List<Int> {
        // Blank text, as written by intListToString for an empty list, reads back as an empty
        // list, while malformed JSON makes Moshi throw.
        return if (string.isBlank()) {
            emptyList()
        } else {
            val type = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            moshi.adapter<List<Int>>(type).fromJson(string) ?: emptyList()
        }
    }

    @TypeConverter
    fun stringToIntervals(string: String?): List<SchedulingInterval> {
        return if (string == null || string.isBlank()) {
            emptyList()
        } else {
            val type = Types.newParameterizedType(List::class.java, SchedulingInterval::class.java)
            moshi.adapter<List<SchedulingInterval>>(type).fromJson(string) ?: emptyList()
        }
    }

    /**
     * Any string that toLocale rejects, such as 'EN' or 'en_us', yields the device's default
     * locale instead of failing the query.
     */
    @TypeConverter
    fun stringToLocale(string: String) = try {
        toLocale(string)
    } catch (ex: IllegalArgumentException) {
        Locale.getDefault()
    }

    /**
     * Blank text gives null, and JSON whose shape does not match MerchantDocument also gives null
     * because JsonDataException is caught.
     */
    @TypeConverter
    fun stringToMerchantDocument(string: String?): MerchantDocument? {
        return if (string.isNullOrBlank()) {
            null
        } else {
            return try {
                moshi.adapter(MerchantDocument::class.java).fromJson(string)
            } catch (ignore: JsonDataException) {
                null
            }
        }
    }

    @TypeConverter
    fun stringToStringList(string: String?): List<String> {
        return if (string == null || string.isBlank()) {
            emptyList()
        } else {
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            moshi.adapter<List<String>>(type).fromJson(string) ?: emptyList()
        }
    }

    @TypeConverter
    fun stringToStringMap(string: String?): Map<String, String> {
        return if (string == null || string.isBlank()) {
            emptyMap()
        } else {
            val type =
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            moshi.adapter<Map<String, String>>(type).fromJson(string) ?: emptyMap()
        }
    }

    /**
     * Java's getTimeZone returns GMT for an unrecognised ID instead of throwing, so an unknown
     * stored ID reads back as GMT.
     */
    @TypeConverter
    fun stringToTimeZone(string: String): TimeZone = try {
        TimeZone.getTimeZone(string) ?: TimeZone.getDefault()
    } catch (iax: IllegalArgumentException) {
        TimeZone.getDefault()
    }

    /**
     * This overloads the name above for DiscoveryDisplayType, and Room picks converters by
     * parameter type, so the shared name works.
     */
    @TypeConverter
    fun discoveryContentTypeToString(discoveryDisplayType: DiscoveryDisplayType) =
        discoveryDisplayType.name

    /**
     * The toString output, scientific notation included, parses back exactly through
     * stringToBigDecimal and keeps its scale, so '1.50' stays 1.50.
     */
    @TypeConverter
    fun bigDecimalToString(bigDecimal: BigDecimal?) = bigDecimal?.toString()

    @TypeConverter
    fun garroRexBannerPriorityToString(priority: GarroRexBannerEntity.Priority?) =
        priority?.name

    /**
     * Dates are stored as epoch milliseconds, and null stays null in both directions.
     */
    @TypeConverter
    fun dateToLong(date: Date?) = date?.time

    @TypeConverter
    fun deliveryMethodModeToString(mode: DeliveryMethodEntity.Mode) = mode.name

    @TypeConverter
    fun discoveryCategoryToString(discoveryCategory: DiscoveryCategory) = discoveryCategory.name

    @TypeConverter
    fun localeToString(locale: Locale) = locale.toString()

    @TypeConverter
    fun longToDate(l: Long?) = l?.let { Date(it) }

    /**
     * Serialization errors that Moshi reports as AssertionError become a null column instead of
     * failing the write.
     */
    @TypeConverter
    fun merchantDocumentToString(merchantDocument: MerchantDocument?): String? =
        merchantDocument?.let {
            try {
                moshi.adapter(MerchantDocument::class.java).toJson(it)
            } catch (ignore: AssertionError) {
                null
            }
        }

    @TypeConverter
    fun merchantDocumentTypeToString(merchantDocumentType: MerchantDocumentType) =
        merchantDocumentType.name

    @TypeConverter
    fun openingHoursDayOfWeekToString(openingHoursDayOfWeek: OpeningHoursDayOfWeek) = openingHoursDayOfWeek.name

    /**
     * Text that is not a valid decimal makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    @TypeConverter
    fun stringToBigDecimal(string: String?) = string?.let { BigDecimal(it) }

    @TypeConverter
    fun stringToGarroRexBannerPriority(string: String?) =
        GarroRexBannerEntity.Priority.safeValueOf(string)

    @TypeConverter
    fun stringToDeliveryMethodMode(string: String) = DeliveryMethodEntity.Mode.parse(string)

    @TypeConverter
    fun stringToMerchantDocumentType(string: String) = MerchantDocumentType[string]

    /**
     * valueOf throws IllegalArgumentException for an unknown name, unlike the discovery readers,
     * which fall back to a default.
     */
    @TypeConverter
    fun stringToOpeningHourDayOfWeek(string: String) = OpeningHoursDayOfWeek.valueOf(string)

    @TypeConverter
    fun timeZoneToString(timeZone: TimeZone) = timeZone.id
}
