/*
 * Closed root of the filter operation entries that an operation header holds.
 */
package app.filter5

sealed class OperationModel
