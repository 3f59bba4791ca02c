/*
 * Empty marker interface with no members for types to implement.
 */
package app.card

interface CardMarker
