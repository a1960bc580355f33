/*
 * Integer ids for the bindable variable names, used by setVariable and the mapper's name lookup.
 */
package com.example.module_host;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int onClick = 2;
}
