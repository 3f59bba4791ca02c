package authentication2

/**
 * The navigators name the name screen's arguments NameFragmentArgs; the class is
 * AuthenticationNameFragmentArgs.
 */
typealias NameFragmentArgs = AuthenticationNameFragmentArgs
