/*
 * Holds one quote's display data: a plain title, with the author and quote text kept as
 * SpannableString so any styling spans on them stay with the values through the getters and
 * setters.
 */
package com.fenvalix.quotes.models;

import android.text.SpannableString;

public class QuoteDao {
    private String title;
    private SpannableString author;
    private SpannableString quote;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SpannableString getAuthor() {
        return author;
    }

    public void setAuthor(SpannableString author) {
        this.author = author;
    }

    public SpannableString getQuote() {
        return quote;
    }

    public void setQuote(SpannableString quote) {
        this.quote = quote;
    }
}
