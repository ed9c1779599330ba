package uk.quanevel.all4tv;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
