package app.analytics.customer

/**
 * new customer に関するアナリティクスイベントを送信するインターフェース
 */
fun interface NewCustomerCallback {
    /**
     * new customer イベントについて
     * アナリティクスイベントを送信
     *
     * @param isNewCustomer ユーザーが new customer か
     */
    fun trackNewCustomer(isNewCustomer: Boolean?)
}
