/*
 * Entry with an id and details typed by LanlaDexMarker.
 */
package app.lanladex.model

interface LanlaDexEntry {

    val id: String

    val details: LanlaDexMarker
}
