package app.json.internal

internal class StringJsonLexer(override val source: String) : AbstractJsonLexer() {

    override fun skipWhitespaces(): Int {
        var i = currentPosition
        // -1 marks exhausted input (see translateIndex). It is kept as is, so callers still see
        // the end-of-input state.
        while (i != -1 && i < source.length && source[i].let { it == ' ' || it == '\n' || it == '\r' || it == '\t' }) {
            ++i
        }
        currentPosition = i
        return i
    }

    override fun tryConsumeComma(): Boolean {
        val current = skipWhitespaces()
        // At end of input or on any other character, this returns false and only the whitespace
        // skip moves the position.
        if (current == source.length || current == -1 || source[current] != ',') return false
        ++currentPosition
        return true
    }

    /**
     * Leaves currentPosition on the first non-whitespace character, or at source.length when none
     * is left, so the next read skips no whitespace.
     */
    override fun canConsumeValue(): Boolean {
        if (currentPosition == -1) return false
        var pos = currentPosition
        while (pos < source.length) {
            val c = source[pos]
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                ++pos
                continue
            } else {
                currentPosition = pos
                return isValidValueStart(c)
            }
        }
        currentPosition = pos
        return false
    }

    override fun consumeString(): String {
        consumeNextToken('"')
        val current = currentPosition
        val closingQuote = source.indexOf('"', startIndex = current)
        if (closingQuote == -1) unterminatedStringError(1)

        var usedLast = current
        // A backslash before the first quote may escape that quote, so the whole string is re-read
        // on the escape-aware path from the opening position.
        for (i in current until closingQuote) {
            val wasEscaped = source[i] == '\\'
            if (wasEscaped) {
                // Going to slow path
                return consumeStringWithEscapes(source, currentPosition, i)
            }
        }

        currentPosition = closingQuote + 1
        return source.substring(usedLast, closingQuote)
    }

    final override fun peekNextToken(): Byte {
        while (true) {
            // end of input
            if (currentPosition == -1 || currentPosition >= source.length) return 10
            // The position moves past the classified character, including the token that is
            // returned.
            val token = source[currentPosition++].classify()
            if (token == 3.toByte()) continue // skip whitespaces
            return token
        }
    }

    final override fun consumeNextToken(expected: Char) {
        if (currentPosition == -1) expectedCharError(expected)
        while (currentPosition < source.length) {
            val char = source[currentPosition++]
            if (char == ' ' || char == '\n' || char == '\r' || char == '\t') continue // skip whitespaces
            if (char == expected) return
            expectedCharError(expected)
        }
        expectedCharError(expected)
    }

    /**
     * Any position at or past the end maps to the -1 end-of-input marker.
     */
    override fun translateIndex(position: Int): Int = if (position >= source.length) -1 else position

}
