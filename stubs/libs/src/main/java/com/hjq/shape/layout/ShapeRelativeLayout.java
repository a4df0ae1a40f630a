// Stand-in for ShapeRelativeLayout (com.hjq.shape.layout): a RelativeLayout whose background comes from
// shape attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hjq.shape.ShapeAttributes;

/** A RelativeLayout with the background described by its shape attributes (see ShapeAttributes). */
public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttributes.applyBackground(this, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeAttributes.applyBackground(this, attrs);
    }
}
