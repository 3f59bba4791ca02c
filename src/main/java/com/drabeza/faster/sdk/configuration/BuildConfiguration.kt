/*
 * Compile-time constants giving the SDK's version code and name.
 */
package com.drabeza.faster.sdk.configuration

object BuildConfiguration {
    const val versionCode = 1
    const val versionName = "0.1.20"
}
