// Stand-in for com.apptimize.ApptimizeTestInfo (Apptimize A/B-testing SDK, not served): one enrolled test's ids.
package com.apptimize

interface ApptimizeTestInfo {
    val testId: Long
    val enrolledVariantId: Long
}
