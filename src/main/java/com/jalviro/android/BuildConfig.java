package com.jalviro.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "tv.twowindemand.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "twowindemand";
  public static final int VERSION_CODE = 1807271540;
  public static final String VERSION_NAME = "1.0";
  public static final String BASE_URL = "http://api.example/api/v1/";
  public static final boolean INAPP_PURCHASE = false;
  public static final boolean DOWNLOADS = true;
  public static final String AUTH_STORE_TOKEN = "6OBiZMdCDITLSg==";
  public static final String PRODUCT_ID = "";
  public static final String ENCODED_PUBLIC_KEY = "";
}
