/*
 * Feeds a GridView from a list of file paths. Count, item and id all come straight from the list
 * index, and each cell is an imageWidth-square ImageView. Recycled cells are reused, and the
 * shared ImageLoader fills them asynchronously from file URIs, so getView returns before the image
 * appears.
 */
package mywork;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/** Grid cells: square, center-cropped images of the column width. */
public class ImageAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Held by reference, not copied. Positions index straight into it, so it must not change while
     * the grid shows it.
     */
    private final ArrayList<String> filePaths;
    private final int imageWidth;

    public ImageAdapter(Activity activity, ArrayList<String> filePaths, int imageWidth) {
        this.activity = activity;
        this.filePaths = filePaths;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        return filePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return filePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view. The cast holds because this adapter only ever returns
        // ImageViews.
        ImageView imageView = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Set on every call, so a recycled view also gets the cell size.
        imageView.setLayoutParams(new GridView.LayoutParams(imageWidth, imageWidth));

        // The loader that MyImageViewer set up decodes off the main thread, reduced to the cell.
        ImageLoader.getInstance().displayImage("file://" + filePaths.get(position), imageView);
        return imageView;
    }
}
