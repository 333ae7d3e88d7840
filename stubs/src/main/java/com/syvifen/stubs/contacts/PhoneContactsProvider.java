// Stands in for the device's contacts provider (authority com.android.contacts), a device part: one
// data table of rows (contact_id, mimetype, data1..data3) that the host's part fills through
// ContentResolver.insert on ContactsContract.Data.CONTENT_URI, as the phone's contacts app would,
// and that queries read back: Data.CONTENT_URI (all rows), Phone.CONTENT_URI and Email.CONTENT_URI
// (the phone and e-mail rows), with a selection of "column = ?" terms joined by AND.
package com.syvifen.stubs.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactsProvider extends ContentProvider {

    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // sortOrder is never read, so rows come back in the order they were inserted, unlike the
        // device's provider, which sorts them as asked.
        String kind = mimeTypeOf(uri);
        String[] terms = selection == null || selection.trim().isEmpty() ? new String[0] : selection.split("(?i)\\s+AND\\s+");
        MatrixCursor cursor = new MatrixCursor(projection);
        synchronized (rows) {
            for (ContentValues row : rows) {
                if (kind != null && !kind.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) {
                    continue;
                }
                boolean matches = true;
                for (int i = 0; i < terms.length && matches; i++) {
                    String column = terms[i].replaceAll("\\s*=\\s*\\?\\s*$", "").trim();
                    matches = selectionArgs[i].equals(row.getAsString(column));
                }
                if (matches) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
        }
        return cursor;
    }

    /** A row of the data table; data1..data3 as ContactsContract names them for its mimetype. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (rows) {
            rows.add(new ContentValues(values));
            return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, rows.size());
        }
    }

    /**
     * This gives null for every URI, while the device's provider answers with the MIME type of the
     * table or row named.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Rows are never changed here, while the device's provider updates the rows that match and
     * returns how many there were.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Nothing is ever deleted here, while the device's provider removes the rows that match.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /** The rows a URI names: its mimetype, or null for the whole data table. */
    private static String mimeTypeOf(Uri uri) {
        if (uri.getPath().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.getPath())) {
            return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
        }
        if (uri.getPath().startsWith(ContactsContract.CommonDataKinds.Email.CONTENT_URI.getPath())) {
            return ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE;
        }
        return null;
    }
}
