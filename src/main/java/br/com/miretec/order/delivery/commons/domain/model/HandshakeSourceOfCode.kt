package br.com.miretec.order.delivery.commons.domain.model

enum class HandshakeSourceOfCode {
    PHONE, GENERIC;
    companion object {
        /**
         * Checks the aliases "phoneNumber" and "generic" first, then an exact case-sensitive enum
         * name, so "PHONE" gives PHONE while "phone" or null gives GENERIC.
         */
        fun parse(value: String?): HandshakeSourceOfCode = when (value) {
                "phoneNumber" -> PHONE
                "generic" -> GENERIC
                else -> values().firstOrNull { it.name == value }.orDefault()
            }
    }
}

/**
 * Falls back to GENERIC when the receiver is null.
 */
fun HandshakeSourceOfCode?.orDefault(): HandshakeSourceOfCode = this ?: HandshakeSourceOfCode.GENERIC
