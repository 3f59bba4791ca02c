package configuration

/**
 * The view state of the settings screen. The screen takes everything it shows from
 * ConfigurationViewModel's viewActions and loggedInState, so the state holds no values.
 */
internal class ConfigurationMapper
