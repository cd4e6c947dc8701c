/*
 * Integer ids of XML resources, inlined into callers as compile-time constants.
 */
package com.milevia.baseapp;

public final class R$xml {
  public static final int backup_rules = 2132017152;
  
  public static final int data_extraction_rules = 2132017153;
  
  private R$xml() {}
}
