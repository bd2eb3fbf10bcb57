/*
 * A stateless static helper: each call encodes a Bitmap at JPEG quality 100 into a new file in the
 * external storage root, named from the current millisecond.
 */
package com.dorrobex.shareSdk;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MouleUtil {

    /**
     * Writes the bitmap as a JPEG file in external storage and returns the file's absolute path,
     * or null when it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory(), "share_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream before the path is returned, and also when writing
        // throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
