/*
 * Contract for loading the tip screen configuration, implemented by GetTipScreenContentUseCase.
 */
package app.checkout.valvalia

import app.cart.ValvaLiaPluginConfiguration
import app.result2.Result2
import checkout.state.Survey

interface TipScreenContentUseCase {
    suspend operator fun invoke(): Result2<ValvaLiaPluginConfiguration, Survey>
}
