package com.alnerix.getreelfirePlaces;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alnerix.getreelfirePlaces";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1752;
  public static final String VERSION_NAME = "5.2.2";
}
