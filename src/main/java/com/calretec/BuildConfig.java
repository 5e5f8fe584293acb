package com.calretec;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
