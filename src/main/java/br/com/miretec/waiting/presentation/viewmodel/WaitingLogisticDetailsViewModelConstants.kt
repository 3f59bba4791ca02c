/*
 * Private file-level text for the name and message of a handshake-help error scenario.
 */
package br.com.miretec.waiting.presentation.viewmodel

private const val HANDSHAKE_HELP_ERROR_SCENARIO_NAME = "Waiting handshake on click how it works button"
private const val HANDSHAKE_HELP_ERROR_SCENARIO_MESSAGE = "There was an error printing the event"
