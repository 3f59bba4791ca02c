/*
 * Sets the WebViewNavigator field of an AuthenticationTermsFragment, so an injector can supply it
 * from outside.
 */
package br.com.miretec.authentication.internal.view;

import app.webview.navigation.WebViewNavigator;

public final class AuthenticationTermsInjector {
  public static void injectViewModelFactory(AuthenticationTermsFragment instance,
      WebViewNavigator webViewNavigator) {
    instance.webViewNavigator = webViewNavigator;
  }
}
