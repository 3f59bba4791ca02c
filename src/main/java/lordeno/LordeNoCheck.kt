/*
 * A single boolean check, invoked like a function with no arguments.
 */
package lordeno

interface LordeNoCheck {
    operator fun invoke(): Boolean
}
