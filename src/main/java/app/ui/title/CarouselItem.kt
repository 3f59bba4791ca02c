/*
 * Gives each carousel entry a string id, used as its row key.
 */
package app.ui.title

interface CarouselItem {
    val id: String
}
