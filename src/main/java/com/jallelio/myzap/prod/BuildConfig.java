package com.jallelio.myzap.prod;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jallelio.myzap.prod";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 146;
  public static final String VERSION_NAME = "5.2.2";
  public static final String FIND_USERNAME_URL = "https://portal.example/login/forgot-username.html";
  public static final String SERVER_ENDPOINT = "https://portal.example/";
  public static final String SPLIT_IO_API_KEY = "PropertyNotFound";
  public static final String SPLIT_IO_API_KEY_PILOT = "SPLIT_IO_API_KEY_PILOT_PLACEHOLDER";
  public static final String STREETVIEW_API_KEY = "PropertyNotFound";
  public static final String WOOTRIC_ACCOUNT_TOKEN = "PropertyNotFound";
  public static final String WOOTRIC_CLIENT_ID = "PropertyNotFound";
  public static final String INTERCOME_APP_ID = "INTERCOM_APP_ID_PLACEHOLDER";
  public static final String INTERCOME_API_KEY = "INTERCOM_API_KEY_PLACEHOLDER";
}
