/*
 * Stand-in for the photo grid widget library's PhotoContents (razerdp.github.com.widget): a view
 * for a grid of images. The app only implements its OnItemClickListener, so the view itself is a
 * plain GridView.
 */
package razerdp.github.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid of images with the item click callback the app implements.
 */
public class PhotoContents extends GridView {

    /**
     * Called with the tapped image view and its index in the grid.
     */
    public interface OnItemClickListener {
        void onItemClick(ImageView imageView, int index);
    }

    public PhotoContents(Context context) {
        super(context);
    }

    public PhotoContents(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
