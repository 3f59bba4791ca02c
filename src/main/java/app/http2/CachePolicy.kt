/*
 * Ranks cache priority by numeric level and gives each tier a lifetime, stored as milliseconds
 * converted from days.
 */
package app.http2

import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = false)
enum class CachePolicy(val level: Int, ttlInDays: Int) {
    DISPOSABLE(0, 28),
    LOW(100, 28),
    NORMAL(500, 56),
    HIGH(750, 84),
    ESSENTIAL(999, 84);

    val ttlInMillis = TimeUnit.DAYS.toMillis(ttlInDays.toLong())
}
