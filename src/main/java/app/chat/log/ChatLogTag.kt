package app.chat.log

// Used to find sendbird logs
enum class ChatLogTag(val tag: String) {
    /**
     * Each tag string is what log filtering matches on, so renaming one changes which logs are
     * found.
     */
    DEFAULT("SendBird"),
    CONNECTION("CONNECTION"),
    PINGER("PINGER"),
    DB("DB"),
    MESSAGE_SYNC("MESSAGE_SYNC"),
    AUTO_RESENDER("AUTO_RESENDER")
}
