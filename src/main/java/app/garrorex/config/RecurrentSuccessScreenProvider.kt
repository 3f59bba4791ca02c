/*
 * Contract returning the content value for the recurrent success screen.
 */
package app.garrorex.config

import br.com.miretec.garrorex.config.alvivia.GarroRexRecurrentSuccessScreenValue

interface RecurrentSuccessScreenProvider {
    fun getRecurrentSuccessScreen(): GarroRexRecurrentSuccessScreenValue
}
