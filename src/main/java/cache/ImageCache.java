/*
 * Holds bitmaps keyed by URL in an in-memory LruCache and, when disk caching is on with a
 * directory, as PNG files named after the URL-encoded address. Lookups try memory first, then
 * disk, and a disk hit is wrapped and put into memory. put writes to both layers. The Builder's
 * flags decide at build time which layers exist, and a layer that doesn't exist is skipped.
 */
package cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Keeps downloaded images by URL in memory and, when a directory is set, as PNG files on disk.
 */
public class ImageCache {
    private final Context context;
    private final LruCache<String, BitmapDrawable> memory;
    private final File directory;

    private ImageCache(Builder builder) {
        context = builder.context;
        // LruCache counts entries here, so memory holds at most 64 drawables and drops the least
        // recently used one when a 65th is added.
        memory = builder.memoryCacheEnabled ? new LruCache<String, BitmapDrawable>(64) : null;
        // Disk caching needs both the flag and a directory; with the flag but no directory the
        // field is null and only memory is used.
        directory = builder.diskCacheEnabled ? builder.directory : null;
    }

    /** From memory, else from the disk directory (and then kept in memory), else null. */
    public BitmapDrawable get(String url) {
        BitmapDrawable drawable = getCachedDrawable(url);
        File file = directory == null ? null : fileFor(url);
        // The file is checked only on a memory miss; a file that fails to decode gives null, the
        // same as an image that was never cached.
        if (drawable == null && file != null && file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                drawable = remember(url, bitmap);
            }
        }
        return drawable;
    }

    /** Only what memory holds, else null. */
    public BitmapDrawable getCachedDrawable(String url) {
        return memory == null ? null : memory.get(url);
    }

    public void put(String url, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        remember(url, bitmap);
        if (directory != null) {
            try (OutputStream out = new FileOutputStream(fileFor(url))) {
                // PNG ignores the quality value, so the 100 changes nothing and the file stays
                // lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // the image stays in memory only
            }
        }
    }

    /**
     * Wrapping with the app's resources sets the drawable's density; the drawable is returned even
     * when memory caching is off, so get and put still produce one.
     */
    private BitmapDrawable remember(String url, Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        if (memory != null) {
            memory.put(url, drawable);
        }
        return drawable;
    }

    private File fileFor(String url) {
        try {
            // URL-encoding turns slashes and colons into percent escapes, so each URL becomes one
            // flat file name inside the directory.
            return new File(directory, URLEncoder.encode(url, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final Context context;
        private boolean memoryCacheEnabled;
        private boolean diskCacheEnabled;
        private File directory;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMemoryCacheEnabled(boolean enabled) {
            memoryCacheEnabled = enabled;
            return this;
        }

        /** Called after the switch above; memory caching is what it turns on. */
        public Builder enableCaching() {
            return setMemoryCacheEnabled(true);
        }

        public Builder setDiskCacheEnabled(boolean enabled) {
            diskCacheEnabled = enabled;
            return this;
        }

        public Builder setDirectory(File directory) {
            this.directory = directory;
            return this;
        }

        public ImageCache build() {
            return new ImageCache(this);
        }
    }
}
