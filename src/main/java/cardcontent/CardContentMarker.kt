/*
 * Declares CardContentMarker, an interface with no members.
 */
package cardcontent

interface CardContentMarker
