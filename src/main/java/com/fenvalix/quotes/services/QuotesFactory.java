/*
 * Offers a getRandomQuote method that callers use to obtain a Quote.
 */
package com.fenvalix.quotes.services;

public class QuotesFactory {
    public Quote getRandomQuote() {
        return null;
    }
}
