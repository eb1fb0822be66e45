package com.fa.girlsdressdesign.NewArrival;

import android.content.Context;
import android.widget.ImageView;

/**
 * A page of the new-arrivals slider.
 */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context) {
        super(context);
    }
}
