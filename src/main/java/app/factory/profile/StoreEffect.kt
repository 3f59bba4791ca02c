/*
 * Two effect signals, each a singleton object that is compared by identity.
 */
package app.factory.profile

sealed class StoreEffect{
    object NoEffect : StoreEffect()
    object ClearEffect : StoreEffect()
}
