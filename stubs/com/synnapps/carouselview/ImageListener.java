// Replacement for the carousel library's listener (com.synnapps:carouselview is not served here).
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
