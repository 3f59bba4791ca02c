package br.com.miretec.webservice.authentication;

/**
 * Told when the server reports that the signed-in user is no longer valid, so the app can end the
 * session.
 */
public interface InvalidUserListener {
    void onUserInvalidated();
}
