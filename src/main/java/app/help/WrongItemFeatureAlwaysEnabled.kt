/*
 * Implements the wrong-item check as a constant true, so help parameters built with this binding
 * always report the feature as enabled.
 */
package app.help

class WrongItemFeatureAlwaysEnabled : IsWrongItemFeatureEnabledUseCase {
    override fun invoke() = true
}
