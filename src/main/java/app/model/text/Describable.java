/*
 * Redeclares Object.toString, so any class can implement this interface without adding code.
 */
package app.model.text;

public abstract interface Describable
{
  @Override
  public abstract String toString();
}
