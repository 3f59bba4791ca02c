/*
 * Two-valued outcome type: an execution either succeeded or failed.
 */
package com.drabeza.faster.sdk.analytics.worker.request

enum class ExecutionState {
    SUCCESS, FAILURE
}
