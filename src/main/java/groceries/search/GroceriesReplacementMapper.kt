package groceries.search

import app.core.mapping.Mapper
import app.replacement2.ReplacementItemDetail

/**
 * Turns a search result into the replacement detail that the replacement screens show and return.
 */
interface GroceriesReplacementMapper : Mapper<GroceriesItemSearchUiModel, ReplacementItemDetail>
