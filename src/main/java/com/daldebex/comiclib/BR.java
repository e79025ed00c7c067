/*
 * Assigns each data binding variable name a fixed integer id, numbered 0 to 14 in alphabetical
 * order with _all as 0; DataBinderMapperImpl's convertBrIdToString maps only id 0 back to its
 * name.
 */
package com.daldebex.comiclib;

public class BR {
  public static final int _all = 0;

  public static final int _following = 1;

  public static final int _unlocked = 2;

  public static final int bean = 3;

  public static final int cover = 4;

  public static final int coverId = 5;

  public static final int head = 6;

  public static final int headUrl = 7;

  public static final int id = 8;

  public static final int name = 9;

  public static final int redDot = 10;

  public static final int token = 11;

  public static final int userId = 12;

  public static final int viewModel = 13;

  public static final int vm = 14;
}
