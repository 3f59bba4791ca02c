/*
 * An empty final class: it holds no state or behaviour and cannot be subclassed.
 */
package app.model.placeholder;

public final class PlaceholderModel {}
