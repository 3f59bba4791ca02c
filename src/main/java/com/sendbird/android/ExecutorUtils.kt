/*
 * Reports whether an executor can still take work, meaning it is neither shut down nor terminated,
 * and logs both flags.
 */
package com.sendbird.android

import log.Logger
import java.util.concurrent.ExecutorService

internal fun ExecutorService.isEnabled(): Boolean {
    Logger.log("isEnabled $this: shutdown=${this.isShutdown}, terminated=${this.isTerminated}")
    return !this.isShutdown && !this.isTerminated
}
