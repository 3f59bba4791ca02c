/*
 * Possible statuses of a list operation result carried by ListResult.
 */
package app.list2

enum class ListStatus {
    DEFAULT, ERROR, SUCCESS, APPLIED
}
