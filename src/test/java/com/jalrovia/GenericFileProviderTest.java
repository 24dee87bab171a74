/*
 * Checks that the file provider authority declared for the app maps a file under its files
 * directory to a content URI made of that authority, the files root name and the file's relative
 * path.
 */
package com.jalrovia;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {
    @Test
    public void appFilesGetContentUrisFromTheManifestProvider() {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = FileProvider.getUriForFile(context, "com.jalrovia.fileprovider",
                new File(context.getFilesDir(), "piecharts/deck.png"));
        assertEquals("content://com.jalrovia.fileprovider/files/piecharts/deck.png", uri.toString());
    }
}
