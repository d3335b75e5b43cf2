/*
 * Declares the public class Quote, which has no fields or methods.
 */
package com.fenvalix.quotes.services;

public class Quote {
}
