/*
 * Each subject carries a string value; IFOOD_CLUB's is uppercase and the others are lowercase.
 */
package app.payment.model

enum class SubjectType(val value: String) {
    ORDER("order"),
    TIP("tip"),
    DONATION("donation"),
    IFOOD_CLUB("IFOOD_CLUB"),
    QR_CODE("qrcode")
}
