/*
 * Supplies a push token string from a source that is also Closeable.
 */
package com.normemex.android.core.analytics.model

import java.io.Closeable

interface PushToken : Closeable {

    fun getPushToken(): String

}
