/*
 * Contract that returns a single Boolean status, called synchronously through the invoke operator.
 */
package app.menu.providers

interface SocialProfileStatusUseCase {
    operator fun invoke(): Boolean
}
