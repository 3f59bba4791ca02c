/*
 * Container is a marker Tag that nests Item2, also a Tag.
 */
package app.ui.markers

public interface Container : Tag {
    public interface Item2 : Tag
}
