/*
 * Marker3 wrapper around one SeenRecord, with equality and hashing delegated to the record.
 */
package com.alvotia.core;

/**
 * Event carrying a user session.
 */
public class UserSessionEvent implements Marker3 {

  /**
   * Not final, but there is no setter, so it stays as constructed.
   */
  private SeenRecord session;

  public UserSessionEvent(SeenRecord session) {
    this.session = session;
  }

  public SeenRecord getUserSession() {
    return session;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    UserSessionEvent that = (UserSessionEvent) o;

    // Two events with null sessions are equal; hashCode returns 0 for null to stay consistent with
    // that.
    return session != null ? session.equals(that.session) : that.session == null;
  }

  @Override
  public int hashCode() {
    return session != null ? session.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "UserSessionEvent{"
        + "userSession="
        + session
        + '}';
  }
}
