/*
 * Takes the context, a notification flag that defaults to true and a retention period that
 * defaults to one week.
 */
package httplog

import android.content.Context

public class ChuckerConfig internal constructor(
    context: Context,
    showNotification: Boolean = true,
    retentionPeriod: RetentionPeriod = RetentionPeriod.ONE_WEEK
) {
    private var showNotification: Boolean = showNotification
}
