/*
 * Feature check for the referral program, called like a function.
 */
package app.menu.di

interface IsMemberGetMemberEnabled {
    operator fun invoke(): Boolean
}
