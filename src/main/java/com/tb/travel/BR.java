/*
 * Holds constant int ids for binding variable names: _all is 0, and the other eight are numbered 1
 * to 8 in alphabetical order.
 */
package com.tb.travel;

public class BR {
  public static final int _all = 0;

  public static final int location = 1;

  public static final int step = 2;

  public static final int stroy = 3;

  public static final int travel = 4;

  public static final int travelInfoBean = 5;

  public static final int ugc = 6;

  public static final int wish = 7;

  public static final int wishInfo = 8;
}
