/*
 * Declares an empty abstract base class with no members or behavior.
 */
package chat.callbacks

abstract class AbstractSendbirdHandler
