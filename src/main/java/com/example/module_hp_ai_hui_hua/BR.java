/*
 * Ids for bindable names: 0 stands for all properties, 1 for data.
 */
package com.example.module_hp_ai_hui_hua;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
