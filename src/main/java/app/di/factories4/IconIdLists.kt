/*
 * Holds two fixed four-entry lists of Int values read from CardResources, one for full view and
 * one for short view.
 */
package app.di.factories4

import card.CardResources

val fullViewIcons: List<Int> = listOf(
    CardResources.fullViewFirst,
    CardResources.fullViewSecond,
    CardResources.fullViewThird,
    CardResources.fullViewFourth
)

val shortViewIcons: List<Int> = listOf(
    CardResources.shortViewFirst,
    CardResources.shortViewSecond,
    CardResources.shortViewThird,
    CardResources.shortViewFourth
)
