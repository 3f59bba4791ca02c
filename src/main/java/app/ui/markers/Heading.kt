/*
 * Heading is a memberless Label, and so also a Caption and Tag.
 */
package app.ui.markers

public interface Heading : Label
