package app.base

/**
 * Common fields for a card model of a section: its id, the type label it is shown under, and
 * its position count.
 */
interface SectionModelHeaderValue {
    val id: String
    val label: String
    val position: Int
}
