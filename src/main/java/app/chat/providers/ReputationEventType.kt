/*
 * Error codes that tell which reputation failure, load or not found, is reported.
 */
package app.chat.providers

import app.di.monitoring.ErrorCode

internal enum class ReputationEventType(override val value: String) : ErrorCode {

    BBX_REPUTATION_LOAD("REPUTATION-LOAD"),

    BBX_REPUTATION_NOT_FOUND("REPUTATION-NOT-FOUND")
}
