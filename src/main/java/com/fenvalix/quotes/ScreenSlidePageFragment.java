/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenvalix.quotes;

public class ScreenSlidePageFragment {}
