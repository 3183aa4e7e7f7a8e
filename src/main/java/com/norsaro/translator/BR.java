/*
 * Declares the single constant _all as 0, the id that InnerBrLookup maps to its name.
 */
package com.norsaro.translator;

public class BR {
  public static final int _all = 0;
}
