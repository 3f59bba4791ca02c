/*
 * Lists all three search sections in declaration order.
 */
package search.experiment

val allSections = listOf(
    SearchSection.AUTOCOMPLETE,
    SearchSection.HISTORY,
    SearchSection.INTENTION
)
