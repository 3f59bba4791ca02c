/*
 * These are the values an OrderItem2 can hold as its parentPosition: MAP, ADDRESS or DRIVER.
 */
package app.order.display

enum class OrderPosition {
    MAP,
    ADDRESS,
    DRIVER
}
