package com.evvedex.movilepaysdk.model

/**
 * Actions the app hands to the EvveDex voucher scanner plugin; EvveDexConfig keeps the instance the
 * app registers.
 */
interface QuavoNorScannerPluginActions
