/*
 * One payment option, QR_CODE; the enum has no label field.
 */
package br.com.miretec.core.events

enum class PaymentOption {
    QR_CODE
}
