// Stand-in for SuperTextView 2.4.x (com.allen.library.helper.ShapeBuilder): builds a GradientDrawable background.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private int shapeType = GradientDrawable.RECTANGLE;
    private int solidColor;
    private float topLeft, topRight, bottomLeft, bottomRight;

    public ShapeBuilder setShapeType(int shapeType) { this.shapeType = shapeType; return this; }

    public ShapeBuilder setShapeSolidColor(int color) { solidColor = color; return this; }

    public ShapeBuilder setShapeCornersTopLeftRadius(float radius) { topLeft = radius; return this; }

    public ShapeBuilder setShapeCornersTopRightRadius(float radius) { topRight = radius; return this; }

    public ShapeBuilder setShapeCornersBottomLeftRadius(float radius) { bottomLeft = radius; return this; }

    public ShapeBuilder setShapeCornersBottomRightRadius(float radius) { bottomRight = radius; return this; }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType);
        drawable.setColor(solidColor);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        view.setBackground(drawable);
    }
}
