/*
 * Checked exception with a fixed message reporting that no session ID is set.
 */
package app.sessionerrors;

public class SessionIdNotSetException extends Exception {
  public SessionIdNotSetException() {
    super("Session ID Not Set Exception");
  }
}
