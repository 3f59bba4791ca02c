/*
 * Models the outcome of a set call as a sealed type, where each subclass fixes its value label.
 */
package br.com.miretec.core.events

sealed class CallbackSetResult(val value: String) {

    class Success : CallbackSetResult("Success")
    class Error(val message: String?) : CallbackSetResult("Error: ${message.noneIfNull()}")
}
