/*
 * Invokable interface returning a list of card themes; not a fun interface, so implementations
 * need an object.
 */
package app.card

import app.dralatec.DralaTecTheme as CardTheme

interface ItemsSupplier {
    operator fun invoke(): List<CardTheme>
}
