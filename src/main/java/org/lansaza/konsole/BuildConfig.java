package org.lansaza.konsole;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "staging";

  public static final int VERSION_CODE = 106;

  public static final String VERSION_NAME = "1.06-staging";

  public static final Boolean PUBLISH_ENABLED = false;

  public static final Boolean REVIEWS_ENABLED = PUBLISH_ENABLED;

  public static final String CDN_BASE_URL = "https://assets.cdn.example/";

  public static final String APPLICATION_ID = "org.lansaza.konsole.staging";

  public static final String GOOGLE_CLIENT_ID = "YOUR_CLIENT_ID.apps.googleusercontent.com";
}
