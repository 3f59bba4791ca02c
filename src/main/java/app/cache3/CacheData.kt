/*
 * Wraps a cached value with the time the entry was made, which defaults to the current time at
 * construction.
 */
package app.cache3

import java.util.Calendar
import java.util.Date

data class CacheData<T>(
    var data: T,
    val createdAt: Date = Calendar.getInstance().time
)
