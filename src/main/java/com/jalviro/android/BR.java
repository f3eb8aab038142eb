/*
 * Integer ids for bindable properties, matching the mapper's sKeys positions.
 */
package com.jalviro.android;

public class BR {
  public static final int _all = 0;
  public static final int viewmodel = 1;
}
