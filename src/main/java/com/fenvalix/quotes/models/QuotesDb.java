package com.fenvalix.quotes.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The quotes database. On first use its table is filled from the asset quotes.tsv, one quote a
 * line: author, quote and picture separated by tabs.
 */
public class QuotesDb extends SQLiteOpenHelper {

    private static final String DB_NAME = "quotes.db";
    private static final String DATA_FILE = "quotes.tsv";

    private final Context context;

    public QuotesDb(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE quotes (_id INTEGER PRIMARY KEY, author TEXT, quote TEXT, picture TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t");
                ContentValues values = new ContentValues();
                values.put("author", fields[0]);
                values.put("quote", fields[1]);
                values.put("picture", fields[2]);
                db.insertOrThrow("quotes", null, values);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Columns author, quote, picture, in that order; the cursor already stands on the first row.
     */
    public Cursor getQuotes() {
        Cursor cursor = getReadableDatabase().query("quotes",
                new String[]{"author", "quote", "picture"}, null, null, null, null, "_id");
        cursor.moveToFirst();
        return cursor;
    }
}
