package app.cart

/**
 * The driver tip plugin settings under the name the tip use cases import; the model is
 * [ValvaLiaPluginConfigurationModel].
 */
typealias ValvaLiaPluginConfiguration = ValvaLiaPluginConfigurationModel
