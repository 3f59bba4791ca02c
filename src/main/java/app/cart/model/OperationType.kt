/*
 * Lists the operation kinds an option item can carry, including DEFAULT.
 */
package app.cart.model

enum class OperationType {

    DEFAULT, PATCH, REPLACE, DELETE
}
