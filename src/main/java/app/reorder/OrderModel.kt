package app.reorder

/**
 * The reorder model under the name that the reorder service and its mappers use.
 */
typealias OrderModel = ReOrderModel
