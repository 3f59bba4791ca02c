/*
 * One suspending call that yields a TextAndFiltersSearchExperiment.
 */
package app.loader

import search.model2.TextAndFiltersSearchExperiment

interface SuspendLoader {
    suspend fun load():TextAndFiltersSearchExperiment
}
