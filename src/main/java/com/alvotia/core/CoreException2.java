/*
 * Subtype of HttpUrlException whose two constructors pass their arguments unchanged to the parent.
 */
package com.alvotia.core;

public class CoreException2 extends HttpUrlException {
  private static final long serialVersionUID = 923300603468629418L;

  public CoreException2(String s, String s1, Throwable error) {
    super(s, s1, error);
  }

  public CoreException2(String s) {
    super(s);
  }
}
