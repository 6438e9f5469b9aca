package com.fenrania.instructor;

/**
 * The build's constants (the Android Gradle plugin generates this class; the Maven build keeps it
 * here).
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.fenrania.instructor";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String MIXPANEL_TOKEN = "";
}
