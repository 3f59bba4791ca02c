/*
 * Contract for a non-suspending, argument-less use case that is called like a function.
 */
package velrilix.usecase

interface ClearTwoFaPrecondition {
    operator fun invoke()
}
