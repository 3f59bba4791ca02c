/*
 * Transaction kinds; fromActionName yields the first constant whose name StringUtils.equals
 * matches, or null, not UNKNOWN, when none does.
 */
package app.transaction

import app.text.StringUtils

enum class TransactionType {
    REFUND, PAYMENT, RECHARGE, RECHARGE_BY_CASHBACK_CO, UNKNOWN;

    companion object {
        fun fromActionName(action: String?): TransactionType? = values().firstOrNull {
            StringUtils.equals(it.name, action, true)
        }
    }
}
