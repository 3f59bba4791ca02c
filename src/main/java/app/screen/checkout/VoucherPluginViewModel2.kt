package app.screen.checkout

import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

/**
 * Passing hasCheckoutVoucher as true marks this plugin to the base view model as the one holding
 * the checkout voucher.
 */
class VoucherPluginViewModel(pluginContext: PluginContext2, uiModelMapper: PluginFactory<VoucherPluginUiModel>) :
    PluginViewModel<VoucherPluginAction, VoucherPluginUiModel>(
        hasCheckoutVoucher = true,
        uiModelMapper = uiModelMapper,
        pluginContext = pluginContext,
    )
