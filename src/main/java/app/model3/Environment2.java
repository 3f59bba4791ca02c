/*
 * Two environment constants, staging and production, with ordinals 0 and 1.
 */
package app.model3;

public enum Environment2 {
  STAGING, PRODUCTION
}
