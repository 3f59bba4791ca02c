/*
 * Lists the states a Plus subscription can be in, from pending through cancelled.
 */
package br.com.miretec.plus.data

enum class StatusPlus {
    PENDING,
    ACTIVE,
    INACTIVE,
    ERROR,
    CANCELLED
}
