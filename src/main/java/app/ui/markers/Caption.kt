/*
 * Caption marks a Tag with no added members; Label extends it.
 */
package app.ui.markers

public interface Caption : Tag
