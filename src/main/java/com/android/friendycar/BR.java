/*
 * Integer constants for three names, numbered consecutively from zero.
 */
package com.android.friendycar;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int model = 2;
}
