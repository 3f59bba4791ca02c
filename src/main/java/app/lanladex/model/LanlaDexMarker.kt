/*
 * Member-less marker interface used as the type of entry details.
 */
package app.lanladex.model

interface LanlaDexMarker
