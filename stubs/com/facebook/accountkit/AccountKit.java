// Stand-in for Facebook's Account Kit sign-in SDK (com.facebook.android:account-kit-sdk, not served): no account is signed in.
package com.facebook.accountkit;

/**
 * Account Kit's entry point, with the one member the app calls. Sign-in services are not rebuilt,
 * so there is never a current Account Kit access token.
 */
public final class AccountKit {
  private AccountKit() {}

  /** The token of the signed-in Account Kit account; null, as no account is ever signed in. */
  public static AccessToken getCurrentAccessToken() {
    return null;
  }

  /** Signs the Account Kit account out; with none ever signed in there is nothing to clear. */
  public static void logOut() {}
}
