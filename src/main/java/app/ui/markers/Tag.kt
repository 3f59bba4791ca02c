/*
 * Tag is the empty root marker that each other marker here extends.
 */
package app.ui.markers

public interface Tag
