/*
 * Two kinds of activity listing, one for balance transactions and one for QR transactions.
 */
package activities.ui

enum class ActivityType {
    BALANCE_TRANSACTIONS,
    QR_TRANSACTIONS
}
