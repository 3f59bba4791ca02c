/*
 * Marks a card resolver as the default kind and adds no members of its own.
 */
package app.card.core

interface DefaultCardResolver : CardResolver
