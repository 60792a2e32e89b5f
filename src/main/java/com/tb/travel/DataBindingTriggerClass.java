package com.tb.travel;

/**
 * Empty marker class for the data binding code generation of this module.
 */
public class DataBindingTriggerClass {
}
