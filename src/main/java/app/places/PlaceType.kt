/*
 * Marks an autocomplete suggestion as either a place or an address.
 */
package app.places

enum class PlaceType {
    PLACE,
    ADDRESS
}
