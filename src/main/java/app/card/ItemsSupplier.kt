package app.card

import app.cardconfig.CardTheme

/**
 * Callable that supplies the list of card themes.
 */
interface ItemsSupplier {
    operator fun invoke(): List<CardTheme>
}
