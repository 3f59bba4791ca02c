package br.com.miretec;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "comeya.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ifoodColombia";
  public static final int VERSION_CODE = 133;
  public static final String VERSION_NAME = "6.1.9";
  public static final String COUNTRY = "CO";
  public static final String FIREBASE_SENDER_ID = "YOUR_FIREBASE_SENDER_ID";
}
