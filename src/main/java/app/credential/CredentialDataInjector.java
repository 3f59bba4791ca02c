/*
 * Gives a CredentialDataFragment its PhoneFormatter by writing the value straight into the
 * fragment's phoneMaskProvider field.
 */
package app.credential;

import br.com.miretec.userprofile.view.credential.CredentialDataFragment;

import app.summary.di.PhoneFormatter;

public final class CredentialDataInjector {
  public static void injectPresenter(CredentialDataFragment instance, PhoneFormatter presenter) {
    instance.phoneMaskProvider = presenter;
  }
}
