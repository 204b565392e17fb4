/*
 * Media helpers shared by the tests. There is a MediaStore content provider backed by the static
 * rows list, a factory for those rows, a copier for the clip bundled as a test resource, and a
 * reader for the track lengths of an MP4. A test calls setUpMediaStore with its rows, which
 * registers the provider under MediaStore's authority, so every query the app makes there returns
 * those rows. rows is static and shared, so setUpMediaStore clears it each time, and tests may
 * edit it between queries.
 */
package com.quavotix.tools.speedupvideo2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test media: the committed 2 s clip (video and AAC sound), MediaStore rows, output lengths. */
public class TestMedia {
    /** Rows the MediaStore provider returns: path, title, duration ms, date modified s, size. */
    public static final List<Object[]> rows = new ArrayList<>();

    /** MediaStore stand-in for the tests (Robolectric has no media provider), newest first. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // uri, projection, selection and args are ignored. Every query gets all five columns
            // and every row, in the column order that row() fills.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.SIZE});
            // A copy is sorted so that rows keeps insertion order for tests that remove by index.
            List<Object[]> sorted = new ArrayList<>(rows);
            // Only the exact order "date_modified DESC" is honoured. Any other sortOrder, or null,
            // returns the rows as inserted.
            if ((MediaStore.Video.Media.DATE_MODIFIED + " DESC").equals(sortOrder)) {
                // The cast to Long relies on rows built by row(), whose long arguments box to
                // Long.
                sorted.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
            }
            for (Object[] row : sorted) cursor.addRow(row);
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Insert, delete and update change nothing; tests edit rows directly instead.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static void setUpMediaStore(Object[]... videoRows) {
        rows.clear();
        for (Object[] row : videoRows) rows.add(row);
        // Registered under MediaStore.AUTHORITY so the app's content resolver queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    public static Object[] row(String path, String title, long durationMs, long modified) {
        // Every row gets size 1572864 bytes, so all rows show the same size.
        return new Object[]{path, title, durationMs, modified, 1572864L};
    }

    /** Copies the committed clip to file and returns its path. */
    public static String clip(File file) throws IOException {
        // Missing folders are created first, for example the hidden .SpeedVideo folder that
        // WatchTest uses.
        file.getParentFile().mkdirs();
        try (InputStream in = TestMedia.class.getResourceAsStream("/clip.mp4")) {
            // An existing file is overwritten, so a test can copy onto the same path twice.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getAbsolutePath();
    }

    /** Length in seconds of each track of an MP4, by handler ("vide", "soun"). */
    public static Map<String, Double> trackSeconds(File file) throws IOException {
        Movie movie = MovieCreator.build(file.getAbsolutePath());
        Map<String, Double> seconds = new HashMap<>();
        for (Track track : movie.getTracks()) {
            // Length is the track duration divided by its timescale; for example, 88200 units at
            // 44100 per second gives 2.0. Tracks with the same handler overwrite each other, and
            // the last one is kept.
            seconds.put(track.getHandler(), (double) track.getDuration() / track.getTrackMetaData().getTimescale());
        }
        return seconds;
    }
}
