/*
 * Groups session, HTTP and feature settings into one object, each defaulting to its own class's
 * defaults. Its companion holds shared constants: the log tag, platform and system labels,
 * preference file names, the application id and two thread pool names.
 */
package com.drabeza.faster.sdk.configuration

class FasterConfiguration(
        val session: SessionConfiguration = SessionConfiguration(),
        val http: HttpConfiguration = HttpConfiguration(),
        val feature: FeatureConfiguration = FeatureConfiguration()
) {
    companion object {
        const val LOGTAG = "FASTER_SDK"

        const val PLATFORM = "ANDROID"
        const val SYSTEM = "ANDROID_OS"

        const val LOCAL_PREFERENCES = "faster_local_preferences"
        const val BACKUP_PREFERENCES = "faster_backup_preferences"

        const val APPLICATION_ID = "com.drabeza.faster.sdk"

        const val POOL = "faster_thread_pool"
        const val SUBSCRIBER_POOL = "faster_subscriber_thread_pool"
    }
}
