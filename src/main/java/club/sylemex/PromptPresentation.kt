/*
 * Two constants, BOTTOM_SHEET with ordinal 0 and TOAST with ordinal 1.
 */
package club.sylemex

enum class PromptPresentation {
    BOTTOM_SHEET,
    TOAST
}
