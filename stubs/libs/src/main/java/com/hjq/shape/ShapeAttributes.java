// Stand-in support for the ShapeView library (com.hjq.shape): turns a shape view's layout attributes into
// its background drawable.
package com.hjq.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reads `shape_solidColor`, `shape_radius`, `shape_strokeColor` and `shape_strokeWidth` (attributes the
 * app declares; an undeclared one is skipped) and, if any is set, gives the view a rounded-rectangle
 * background from them.
 */
public final class ShapeAttributes {

    private ShapeAttributes() {
    }

    /** Sets [view]'s background from the shape attributes in [attrs], if it has any. */
    public static void applyBackground(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Context context = view.getContext();
        // Only four attributes are read here; the library also reads others, such as per-corner
        // radii and gradient colors.
        Integer solidColor = readColor(context, attrs, "shape_solidColor");
        Integer strokeColor = readColor(context, attrs, "shape_strokeColor");
        Float radius = readDimension(context, attrs, "shape_radius");
        Float strokeWidth = readDimension(context, attrs, "shape_strokeWidth");
        if (solidColor == null && strokeColor == null && radius == null && strokeWidth == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor == null ? 0 : solidColor);
        if (radius != null) {
            drawable.setCornerRadius(radius);
        }
        if (strokeColor != null || strokeWidth != null) {
            drawable.setStroke(strokeWidth == null ? 1 : Math.round(strokeWidth), strokeColor == null ? 0 : strokeColor);
        }
        view.setBackground(drawable);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {id});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }

    private static Integer readColor(Context context, AttributeSet attrs, String name) {
        TypedArray array = obtain(context, attrs, name);
        if (array == null) {
            return null;
        }
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    private static Float readDimension(Context context, AttributeSet attrs, String name) {
        TypedArray array = obtain(context, attrs, name);
        if (array == null) {
            return null;
        }
        float value = array.getDimension(0, 0f);
        array.recycle();
        return value;
    }
}
