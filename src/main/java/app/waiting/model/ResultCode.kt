/*
 * Result values that ResultWrapper stores in a parcel by their name.
 */
package app.waiting.model

enum class ResultCode {
    OK, NONE
}
