/*
 * Open base for two-factor states, so subclasses may be declared elsewhere; only the unknown
 * singleton is declared here.
 */
package auth.twofa.precondition

open class TwoFAState
{
    object TwoFAStateUnknown : TwoFAState()
}
