/*
 * Exposes the width a card occupies, as a CardWidth value.
 */
package app.action

interface CardWidthProvider {
    val width: CardWidth
}
