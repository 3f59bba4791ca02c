/*
 * Second marker subtype of IconLookup, declaring no members of its own.
 */
package dish.ui

interface DishIconLookup : IconLookup
