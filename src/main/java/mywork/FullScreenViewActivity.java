/*
 * Builds a full-screen ImageView with no layout file. It rebuilds ImageFinder's sorted path list,
 * the same list the grid was built from, and decodes the file at the passed index into the view.
 */
package mywork;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

/** Shows the image at the grid position that the "position" extra gives, full screen. */
public class FullScreenViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);

        // Position 0 is used when the extra is absent. An index past the end of a freshly built
        // list throws from get.
        int position = getIntent().getIntExtra("position", 0);
        String path = new ImageFinder(this).getFilePaths().get(position);
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
