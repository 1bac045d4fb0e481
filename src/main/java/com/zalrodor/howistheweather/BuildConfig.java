package com.zalrodor.howistheweather;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrodor.howistheweather";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "v48_18.06";
  public static final int VERSION_CODE = 146;
}
