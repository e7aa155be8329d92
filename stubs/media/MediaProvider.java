/*
 * Answers only scan_file calls for existing files, with ids numbered by first scan starting at 1.
 */
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the system's media provider (authority "media"), which Robolectric, the host here,
 * lacks. Below target SDK 30 the platform hands a file:// capture address to it through
 * MediaStore.scanFile, a call to "scan_file"; this answers with a content address of its own for
 * the file, in the Bundle's Intent.EXTRA_STREAM. Tests register it for authority "media".
 */
public class MediaProvider extends ContentProvider {

	List<String> files = new ArrayList<String>();

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		if (!"scan_file".equals(method) || arg == null || !new File(arg).exists()) {
			return null;
		}
		if (!files.contains(arg)) {
			files.add(arg);
		}
		Bundle out = new Bundle();
		out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(
				Uri.parse("content://media/external/file"), files.indexOf(arg) + 1));
		return out;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Gives null for every query, unlike the system media provider, which returns a cursor.
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

}
