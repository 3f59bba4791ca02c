/*
 * Declares three fixed message-type constants: MESG, FILE and ADMM.
 */
package br.com.miretec.chat.data.model.request

public enum class RedirectChatMessageType { MESG, FILE, ADMM }
