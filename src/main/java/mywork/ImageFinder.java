/*
 * Lists the image files in the public Pictures directory and reports the screen width in pixels.
 * The path list is read again from disk on every call. Two callers agree on what a position means
 * only because of the name sort and only while the folder stays unchanged.
 */
package mywork;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** Finds the images in the device's public Pictures folder. */
public class ImageFinder {
    private final Context context;

    public ImageFinder(Context context) {
        this.context = context;
    }

    /**
     * Paths of the jpg, jpeg and png files, sorted by name so that a position names the same file
     * on every call. Empty when there are none.
     */
    public ArrayList<String> getFilePaths() {
        ArrayList<String> filePaths = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the folder is missing or unreadable, and then the empty list
        // is returned.
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                // Lower-cased with a fixed locale, so "b.JPG" matches ".jpg" whatever the device
                // language.
                String name = file.getName().toLowerCase(Locale.ROOT);
                // isFile drops directories whose names end like images.
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                        || name.endsWith(".png"))) {
                    filePaths.add(file.getAbsolutePath());
                }
            }
        }
        return filePaths;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
