/*
 * Account roles, where CUSTOMER is the only value.
 */
package app.payment.model

enum class AccountRole {
    CUSTOMER
}
