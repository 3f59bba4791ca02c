/*
 * Contract for a suspending notification count, called as counter() through the invoke operator.
 */
package app.home.usecase

interface NotificationCounter {
  suspend operator fun invoke(): Int
}
