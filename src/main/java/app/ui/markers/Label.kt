/*
 * Label adds no members to Caption; Heading and Title both extend it.
 */
package app.ui.markers

public interface Label : Caption
