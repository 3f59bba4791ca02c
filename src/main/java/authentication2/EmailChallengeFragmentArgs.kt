package authentication2

/**
 * The navigators name the e-mail challenge screen's arguments EmailChallengeFragmentArgs; the class
 * is AuthenticationEmailChallengeFragmentArgs.
 */
typealias EmailChallengeFragmentArgs = AuthenticationEmailChallengeFragmentArgs
