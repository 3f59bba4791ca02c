/*
 * Title is a memberless Label, a sibling of Heading in this hierarchy.
 */
package app.ui.markers

public interface Title : Label
