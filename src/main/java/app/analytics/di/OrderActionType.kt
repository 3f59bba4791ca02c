/*
 * Payment-code actions; tracking sends the constant name, such as COPY.
 */
package app.analytics.di

enum class OrderActionType(private val actionType: String) {
    COPY("Copy"),
    SHARE("Share")
}
