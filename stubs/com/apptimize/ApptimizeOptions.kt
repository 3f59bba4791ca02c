// Stand-in for com.apptimize.ApptimizeOptions (Apptimize A/B-testing SDK, not served): the setup options, kept as set.
package com.apptimize

class ApptimizeOptions {
    private var visualChangesEnabled: Boolean = true
    private var updateMetadataTimeout: Long = 0L

    fun setVisualChangesEnabled(enabled: Boolean): ApptimizeOptions = apply { visualChangesEnabled = enabled }

    fun setUpdateMetadataTimeout(timeout: Long): ApptimizeOptions = apply { updateMetadataTimeout = timeout }
}
