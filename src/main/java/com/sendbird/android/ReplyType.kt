package com.sendbird.android

enum class ReplyType(val value: String) {
    NONE("none"),
    ALL("all"),
    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");

    companion object {
        /** Returns the constant with the given value, or [NONE] if none matches. */
        @JvmStatic
        fun from(value: String): ReplyType = values().firstOrNull { it.value == value } ?: NONE
    }
}
