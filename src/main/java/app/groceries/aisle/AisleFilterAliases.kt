package app.groceries.aisle

/** The aisle filter types under the names their callers import. */
typealias AisleFilter = Filter

typealias AisleFiltersUiModel = GroceriesAisleFiltersUiModel
