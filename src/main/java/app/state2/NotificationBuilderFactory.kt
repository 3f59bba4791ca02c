/*
 * Declares NotificationBuilderFactory as a class with no members.
 */
package app.state2

class NotificationBuilderFactory
