/*
 * A parameterless action with no result; as a fun interface, it can be implemented by a lambda.
 */
package userprofile.usecase

fun interface TwoFAPrecondition {
    operator fun invoke()
}
