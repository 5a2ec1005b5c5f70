/*
 * Declares an empty public class that has no fields or methods.
 */
package com.android.friendycar;

public class DataBindingTriggerClass {}
