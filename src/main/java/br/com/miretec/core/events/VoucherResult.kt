/*
 * Voucher outcome; Success is a class, not an object, so each use builds a new instance.
 */
package br.com.miretec.core.events

sealed class VoucherResult(val value: String) {
    class Success : VoucherResult("Success")
    class Error(message: String?) : VoucherResult("Error <${message.noneIfNull()}>")
}
