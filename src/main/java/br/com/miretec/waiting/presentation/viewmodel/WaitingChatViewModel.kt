package br.com.miretec.waiting.presentation.viewmodel

/**
 * Identifier used to tag the waiting chat handler.
 */
private const val WAITING_CHAT_HANDLER_ID = "WAITING_CHAT_HANDLER_ID"
