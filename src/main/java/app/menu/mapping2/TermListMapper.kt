/*
 * Declares the mapper that turns a list of search prediction models into a list of search
 * predictions.
 */
package app.menu.mapping2

import app.core.mapping.Mapper
import app.search2.SearchPrediction
import search.model2.SearchPredictionModel

interface TermListMapper : Mapper<List<SearchPredictionModel>, List<SearchPrediction>>
