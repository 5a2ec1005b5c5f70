package com.android.friendycar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "io.cordova.friendycar";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 30570;

  public static final String VERSION_NAME = "3.5.70";

  public static final String ENVIRONMENT = "https://checkout.payfort.com";

  public static final String BASE_URL = "https://api.app-backend.example";

  public static final String URL_FIREBASE_NOTIFICATION = "https://notification-db.example/";
}
