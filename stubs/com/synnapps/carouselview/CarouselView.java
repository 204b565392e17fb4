// Replacement for the carousel library's view (com.synnapps:carouselview is not served here): one
// page per position, each image set by the ImageListener, shown in turn.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class CarouselView extends ViewFlipper {
    private static final int SLIDE_INTERVAL = 3500;
    private int pageCount;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(SLIDE_INTERVAL);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setImageListener(ImageListener imageListener) {
        removeAllViews();
        for (int position = 0; position < pageCount; position++) {
            ImageView page = new ImageView(getContext());
            imageListener.setImageForPosition(position, page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        startFlipping();
    }
}
