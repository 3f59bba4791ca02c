/*
 * Enumerates the three kinds of product suggestion the model distinguishes.
 */
package app.groceries.model

enum class ProductSuggestionType { RECOMMENDATION, SIMILAR, SPONSORED }
