/*
 * Exposes a version code and a version name through a Closeable source.
 */
package com.normemex.android.core.analytics.model

import java.io.Closeable

interface VersionInfo : Closeable {

    fun getVersionCode(): Int

    fun getVersionName(): String

}
