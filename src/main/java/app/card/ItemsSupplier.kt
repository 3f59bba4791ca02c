package app.card

import torrator.CardTheme

/**
 * Callable that supplies the list of card themes.
 */
interface ItemsSupplier {
    operator fun invoke(): List<CardTheme>
}
