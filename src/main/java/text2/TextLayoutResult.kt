package text2

import geometry.Rect
import graphics.Path
import style.TextBoundary
import unit.PackedSize

/**
 * Pairs one laid-out text block with the input and packed size it is measured against. Clipping
 * queries compare the block's measured extent with that size.
 */
class TextLayoutResult internal constructor(
    val layoutInput: BorderMode,
    /** The internal object that contains the multiparagraph and the information about the layout */
    val multiParagraph: TextBlock,
    /** The packed size of the layout. */
    val size: Long
) {

    /**
     * Reuses the existing multiParagraph without laying it out again. Only the input and size
     * change, so the clipping getters are re-evaluated against the new size.
     */
    fun withLayout(layoutInput: BorderMode, size: Long): TextLayoutResult =
        TextLayoutResult(layoutInput, multiParagraph, size)

    /** The baseline of the first text line measuring from the top */
    val firstBaseline: Float = multiParagraph.firstBaseline

    /** The baseline of the last text line measuring from the top */
    val lastBaseline: Float = multiParagraph.lastBaseline

    /** Returns true if the text is clipped either horizontally or vertically. */
    val hasOverflow: Boolean
        get() {
            // Computed on every read, never cached, so the result always reflects the current
            // size.
            return isHorizontallyClipped || isVerticallyClipped
        }

    /** Returns true if the text is clipped horizontally. */
    val isHorizontallyClipped: Boolean
        get() = PackedSize.width(size) < multiParagraph.width

    /** Returns true if the text is clipped vertically. */
    val isVerticallyClipped: Boolean
        get() = multiParagraph.didExceedMaxLines ||
                PackedSize.height(size) < multiParagraph.height

    /** The rectangle of each placeholder's range in the text layout. */
    val placeholderRects: List<Rect> = multiParagraph.placeholderRects

    /** The number of lines in the text. */
    val lineCount: Int
        get() = multiParagraph.lineCount

    /**
     * Return the cursor position with a given character offset.
     *
     * @param offset a character index in the text.
     * @return a cursor position value
     */
    fun getCursorPosition(offset: Int): Long = multiParagraph.getCursorPosition(offset)

    /**
     * Returns the character bounds for the given character offset.
     *
     * @param offset a character offset
     */
    fun getCharacterBounds(offset: Int): TextBoundary =
        multiParagraph.getCharacterBounds(offset)

    /**
     * Returns the rectangle of the cursor for a given character offset.
     *
     * @param offset a character offset
     */
    fun getCursorRect(offset: Int): Rect =
        multiParagraph.getCursorRect(offset)

    /**
     * Returns the rectangle of the glyph at the given character offset.
     *
     * @param offset the character offset of queried glyph
     */
    fun getGlyphRect(offset: Int): Rect =
        multiParagraph.getGlyphRect(offset)


    /**
     * Returns the horizontal position of the caret at the given character offset.
     *
     * @param offset the character offset
     * @param usePrimaryDirection true for showing the primary cursor.
     * @return the horizontal position
     */
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float =
        multiParagraph.getHorizontalPosition(offset, usePrimaryDirection)

    /** Returns the top y coordinate of the given line. */
    fun getLineTop(lineIndex: Int): Float = multiParagraph.getLineTop(lineIndex)

    /** Returns the line number on which the specified text offset appears. */
    fun getLineForOffset(offset: Int): Int = multiParagraph.getLineForOffset(offset)

    /** Returns the line number closest to the given vertical position. */
    fun getLineForVertical(vertical: Float): Int {
        return multiParagraph.getLineForVertical(vertical)
    }

    /** Returns the bottom y coordinate of the given line. */
    fun getLineBottom(lineIndex: Int): Float = multiParagraph.getLineBottom(lineIndex)

    /** Returns the left x coordinate of the given line. */
    fun getLineLeft(lineIndex: Int): Float = multiParagraph.getLineLeft(lineIndex)

    /** Returns the right x coordinate of the given line. */
    fun getLineRight(lineIndex: Int): Float =
        multiParagraph.getLineRight(lineIndex)

    /** Returns the offset at the start of the given line.  */
    fun getLineStart(lineIndex: Int): Int =
        multiParagraph.getLineStart(lineIndex)

    /**
     * Returns the offset at the end of the given line.
     *
     * @param visibleEnd whether only the visible end of the line is wanted
     */
    fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int =
        multiParagraph.getLineEnd(lineIndex, visibleEnd)

    /**
     * Returns the character offset nearest to the given horizontal/vertical position.
     *
     * @param position The horizontal/vertical position in the text to get the nearest character.
     * @return The character offset for the character nearest to the horizontal/vertical position.
     */
    fun getOffsetForPosition(position: Long): Int {
        return multiParagraph.getOffsetForPosition(position)
    }

    /**
     * Returns the word boundary at the given character offset.
     *
     * @param offset a character offset
     */
    fun getWordBoundary(offset: Int): TextBoundary {
        return multiParagraph.getWordBoundary(offset)
    }

    /**
     * Returns a Path for the characters from [start] until [end].
     *
     * @param start inclusive start character offset
     * @param end   exclusive end character offset
     * @return a Path used to draw the underlying range
     */
    fun getPathForRange(
        start: Int,
        end: Int
    ): Path {
        return multiParagraph.getPathForRange(start, end)
    }

    /**
     * Equality covers input, block, size, both baselines and placeholder rects. lineCount and the
     * clipping flags are not compared separately.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutResult) return false

        if (layoutInput != other.layoutInput) return false
        if (multiParagraph != other.multiParagraph) return false
        // size is a packed Long, so it is compared through PackedSize rather than as a raw number.
        if (!PackedSize.isEqual(size, other.size)) return false
        if (firstBaseline != other.firstBaseline) return false
        if (lastBaseline != other.lastBaseline) return false
        if (placeholderRects != other.placeholderRects) return false

        return true
    }

    /**
     * Combines exactly the fields that equals compares, in the same order. Any field added to
     * equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = layoutInput.hashCode()
        result = 31 * result + multiParagraph.hashCode()
        result = 31 * result + PackedSize.hash(size)
        result = 31 * result + firstBaseline.hashCode()
        result = 31 * result + lastBaseline.hashCode()
        result = 31 * result + placeholderRects.hashCode()
        return result
    }

    /**
     * size is printed through PackedSize.describe rather than as the raw packed Long.
     */
    override fun toString(): String {
        return "TextLayoutResult(layoutInput=$layoutInput, multiParagraph=$multiParagraph, " +
                "size=${PackedSize.describe(size)}, firstBaseline=$firstBaseline, " +
                "lastBaseline=$lastBaseline, placeholderRects=$placeholderRects)"
    }
}
