package br.com.miretec.chat.data.repository

/**
 * Message attached to the error logged when the inbox is served from cache.
 */
private const val INBOX_CACHE_ERROR_MESSAGE = "using inbox from cache"
