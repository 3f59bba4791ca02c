/*
 * Holds the order_list_top_merchants boolean environment variable, created with true.
 */
package app.orderlist.faster

import environmentvariables.EnvironmentVariable

object TopMerchantsFlag {

    val topMerchantsConfig = EnvironmentVariable.BooleanVariable(
        "order_list_top_merchants",
        true
    )
}
