/*
 * Horizontal alignment choices: start, center or end.
 */
package app.common.enums

internal enum class HorizontalAlignment {

    START,

    CENTER,

    END
}
