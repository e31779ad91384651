/*
 * Declares an empty public class with no fields or methods.
 */
package com.sollalor.calculator.vault;

public class DataBindingTriggerClass {
}
