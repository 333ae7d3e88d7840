package com.jallelio.myzap.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jallelio.myzap.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FIND_USERNAME_URL = "https://new.app.example/login/forgot-username.html";
  public static final String GRAPH_QL_BASE_URL = "https://graphql.app.example/graphql";
  public static final String MICROSERVICES_BASE_URL = "https://api.services.example";
  public static final String SERVER_ENDPOINT = "https://new.app.example/";
}
