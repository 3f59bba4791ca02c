/*
 * Contract for recording tips views and tip payment outcomes.
 */
package br.com.miretec.tip.business

interface TipEventsUseCases {
    fun viewTips(accessPoint: AccessPoint)
    fun callbackTips(tipsValue: Long, result: CallbackTipResult)
}
