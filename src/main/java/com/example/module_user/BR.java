/*
 * Integer ids for the module's bindable names: 0 (_all) stands for every property, and 1 is the
 * layout variable data. The mapper and the binding classes compare against these ids.
 */
package com.example.module_user;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
