/*
 * Entry points to the Pix page; tracking sends each constant's name.
 */
package app.analytics.di

enum class OrderAccessPoint(private val accessPoint: String) {
    WAITING_PAYMENT("waiting_payment"),
    ORDER_LIST("order_list"),
    PIX_WIDGET("pix_widget"),
    CATALOG_ITEM("catalog_item");
}
