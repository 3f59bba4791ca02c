package br.com.miretec.chat.domain.model

/**
 * The inbox tab a load is reported for: the ongoing chats or the closed ones.
 */
enum class InboxTabType { ONGOING, CLOSED }
