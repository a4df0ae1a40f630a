// Stand-in for ShapeEditText (com.hjq.shape.view): an EditText whose background comes from shape attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.ShapeAttributes;

/** An EditText with the background described by its shape attributes (see ShapeAttributes). */
public class ShapeEditText extends AppCompatEditText {

    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttributes.applyBackground(this, attrs);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeAttributes.applyBackground(this, attrs);
    }
}
