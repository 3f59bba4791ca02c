/*
 * Fixed set of codes that an order status item can carry.
 */
package br.com.miretec.waiting.data

enum class Code {
    REGISTERED, CONFIRMED, READY, DELIVERED, CANCELED, HELP
}
