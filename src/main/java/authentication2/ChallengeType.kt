/*
 * Two challenge kinds. They are parcelled by constant name, so renaming one breaks saved
 * arguments.
 */
package authentication2

enum class ChallengeType {
    REGULAR_PHONE_LOGIN,
    NEW_LOGIN_SUGGESTION
}
