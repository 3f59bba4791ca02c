/*
 * Ranks requests by level and gives each a time to live in days, also converted to milliseconds.
 */
package com.drabeza.faster.sdk.analytics.model.requests

import java.util.concurrent.TimeUnit

enum class RequestPriority(
    val level: Int,
    val ttlInDays: Int) {
    DISPOSABLE(0, 28), // 4 weeks
    LOW(100, 28), // 4 weeks
    NORMAL(500, 56), // 8 weeks
    HIGH(750, 84), // 12 weeks
    ESSENTIAL(999, 84); // 12 weeks

    /**
     * For example, NORMAL has 56 days, which is 4,838,400,000 ms.
     */
    val ttlInMillis = TimeUnit.DAYS.toMillis(ttlInDays.toLong())
}
