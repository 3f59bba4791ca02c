/*
 * Three display modes, native, HTML or both, in ordinal order.
 */
package app.model3;

public enum DisplayMode {
  NATIVE, HTML, BOTH;
}
