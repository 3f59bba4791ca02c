/*
 * Checked exception with a fixed message saying the last capture was not closed.
 */
package app.sessionerrors;

public class CaptureNotClosedException extends Exception {
  public CaptureNotClosedException() {
    super("Last capture has not been closed");
  }
}
