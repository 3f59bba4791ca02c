/*
 * Bank-app actions whose label string becomes the event's action.
 */
package app.analytics.di

enum class BankAppAction(val action: String) {
    GO_TO_BANK_APP("Ir para o app do banco"),
    DISMISS("Dismiss")
}
