package home.multicategories.monitor

import tracing.Traceable

/**
 * Trace scope for loading the home multi-categories; errors must be HomeMultiCategoriesError.
 */
object HomeMultiCategoriesTrace : Traceable<HomeMultiCategoriesError>("HOME-MULTICATEGORIES-LOAD")
