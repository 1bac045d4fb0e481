package com.zalrodor.howistheweather;

/**
 * The Wear module's build constants (the phone app has its own BuildConfig).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrodor.howistheweather";
  public static final String BUILD_TYPE = "release";
}
