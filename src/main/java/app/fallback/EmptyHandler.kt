/*
 * Implements b_2 for any T without adding members or overrides of its own.
 */
package app.fallback

import z2.b_2

class EmptyHandler<T> : b_2<T>
