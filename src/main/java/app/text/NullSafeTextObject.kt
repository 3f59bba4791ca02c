package app.text

/**
 * The call form the log events use, NullSafeText.stringOrNone(value); it hands on to the
 * stringOrNone extension, so a null still renders as "None".
 */
object NullSafeText {
    fun stringOrNone(value: Any?): String = value.stringOrNone()
}
