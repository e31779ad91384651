package com.sollalor.calculator.vault;

/**
 * Ids of the variables referenced by data binding layouts.
 */
public class BR {
  /**
   * Zero stands for all variables; the mapper's reverse lookup returns "_all" for it.
   */
  public static final int _all = 0;
}
