/*
 * Wraps a MerchantMenuLocalStore under MenuLocalDataSourceContract without adding any methods.
 */
package app.injection.delivery

import app.merchantmenu3.MerchantMenuLocalStore

class MenuLocalDataSource(
    private val dataSource: MerchantMenuLocalStore
) : MenuLocalDataSourceContract
