/*
 * Chat features, each with an active flag; activeString renders it as "true" or "false".
 */
package app.help2

enum class ChatFeature(private val active: Boolean) {
    FEATURE_CHAT_OPS(true),
    FEATURE_CHAT_DRIVER(true),
    FEATURE_CHAT_RESTAURANT(true),
    FEATURE_CANCELLATION_FEEDBACK(true)
    ;

    val activeString: String
        get() = "$active"
}
