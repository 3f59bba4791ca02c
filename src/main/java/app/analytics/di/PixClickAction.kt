/*
 * Pix click actions whose label string becomes the click event's action.
 */
package app.analytics.di

enum class PixClickAction(val action: String) {
    CLICK_COPY_ICON("ícone de copiar"),
    CLICK_COPY_BUTTON("Copiar Código"),
    CLICK_PAY_WITH_BANK_BUTTON("Pagar com seu banco")
}
