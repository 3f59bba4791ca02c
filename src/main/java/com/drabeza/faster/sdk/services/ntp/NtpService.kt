/*
 * Source of network time; now may return null, which callers must handle.
 */
package com.drabeza.faster.sdk.services.ntp

import java.util.Date

interface NtpService {
    fun now(): Date?
}
