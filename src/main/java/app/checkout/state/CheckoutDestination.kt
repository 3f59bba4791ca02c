/*
 * Single navigation destination, opening the success screen with its fragment arguments.
 */
package app.checkout.state

import checkout.QrCodeCheckoutSuccessFragmentArgs

sealed class CheckoutDestination(){
    class Open(val args : QrCodeCheckoutSuccessFragmentArgs) : CheckoutDestination()
}
