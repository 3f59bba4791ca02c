package text

/**
 * The text helpers that callers reach as TextUtils2.x(...), handing on to the String extensions
 * of TextUtils2.kt.
 */
object TextUtils2 {

    /** Keeps only the digits: "(11) 9876-5432" gives "1198765432". */
    @JvmStatic
    fun digitsOnly(text: String?): String = text.orEmpty().onlyNumbers()

    /** Capitalizes each word: "RUA DAS FLORES" gives "Rua Das Flores". A null gives "". */
    @JvmStatic
    fun format(text: String?): String = text.orEmpty().capitalizeWords()

    @JvmStatic
    fun safeSubstring(text: String?, startIndex: Int, endIndex: Int = text?.length ?: 0): String =
        text.safeSubstring(startIndex, endIndex)

    /** The text from startIndex to its end; "" when startIndex lies beyond it. */
    @JvmStatic
    fun substringFrom(text: String?, startIndex: Int): String = text.safeSubstring(startIndex)

    /** "userName" gives "user_name". */
    @JvmStatic
    fun toSnakeCase(text: String): String = text.toSnakeCase()
}
