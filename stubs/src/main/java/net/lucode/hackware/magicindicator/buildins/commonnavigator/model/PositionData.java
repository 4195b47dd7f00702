// Stand-in for MagicIndicator 1.7 (…commonnavigator.model.PositionData): where one title sits in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Lacks the library's mContentTop and mContentBottom.
 */
public class PositionData {
    public int mLeft, mTop, mRight, mBottom, mContentLeft, mContentRight;

    public int width() { return mRight - mLeft; }

    public int horizontalCenter() { return mLeft + width() / 2; }
}
