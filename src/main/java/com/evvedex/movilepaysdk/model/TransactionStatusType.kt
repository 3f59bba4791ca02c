/*
 * Lists transaction outcomes, each carrying a string value identical to its name.
 */
package com.evvedex.movilepaysdk.model

public enum class TransactionStatusType(val value: String){
    SUCCESSFUL("SUCCESSFUL"),
    CASHBACK("CASHBACK"),
    FAILED("FAILED"),
    PENDING("PENDING"),
    REFUNDED("REFUNDED")
}
