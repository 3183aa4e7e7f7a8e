/*
 * Declares an empty public class with no fields or methods.
 */
package com.norsaro.translator;

public class DataBindingTriggerClass {
}
