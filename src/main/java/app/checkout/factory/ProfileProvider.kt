/*
 * Declares a synchronous, invokable supplier of the subscription profile screen model.
 */
package app.checkout.factory

import subscription.SubscriptionProfileScreenModel

interface ProfileProvider {

    operator fun invoke(): SubscriptionProfileScreenModel
}
