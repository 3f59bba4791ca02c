/*
 * Enumerates order evaluation outcomes: success, missing required fields, or server error.
 */
package br.com.miretec.core.events

enum class EvaluateOrderResult {
    SUCCESS,
    MISSING_FIELDS,
    SERVER_ERROR
}
