/*
 * Holds a JSON array of per-chat-type notification timeouts. By default MERCHANT gets 60 minutes
 * and DRIVER gets 120.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatBadgeNotificationTimeoutValue(
    val values: String = "[" +
        "    {" +
        "      \"chatType\": \"MERCHANT\"," +
        "      \"notificationTimeoutInMinutes\": 60" +
        "    }," +
        "    {" +
        "      \"chatType\": \"DRIVER\"," +
        "      \"notificationTimeoutInMinutes\": 120" +
        "    }" +
        "  ]"
)
