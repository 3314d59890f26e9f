package com.eldetix.waterstationbuyer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eldetix.waterstationbuyer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 123;
  public static final String VERSION_NAME = "4.2.3";
  public static final boolean IS_PRODUCT_ENVIRONMENT = true;
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
