// Stand-in for Facebook's Account Kit sign-in SDK (com.facebook.android:account-kit-sdk, not served): an Account Kit access token.
package com.facebook.accountkit;

/** An Account Kit access token, with the one member the app reads. */
public final class AccessToken {
  private final String token;

  public AccessToken(String token) {
    this.token = token;
  }

  /** The token string. */
  public String getToken() {
    return token;
  }
}
