package app.phone2

import java.util.Locale

/**
 * Each letter maps to a regional indicator symbol by offset from 'A' (0x41 to 0x1F1E6), so "br"
 * gives U+1F1E7 U+1F1F7.
 */
fun String.toFlagEmoji(): String {
    return if (this.length == 2) {
        val code = this.uppercase(Locale.ROOT)
        val firstLetter = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6
        if (Character.isLetter(code[0]) && Character.isLetter(code[1])) {
            String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        } else { // If either character is not alphabetic, return the original string.
            this
        }
    } else {
        this // if the input is not exactly 2 characters, return the original string.
    }
}
