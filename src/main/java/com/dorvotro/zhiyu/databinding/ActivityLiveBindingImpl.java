package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their positions in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put gives one view id its slot. The 49 puts fill slots 1 to 49, and slot 0 is the
        // tagged root.
        sViewsWithIds.put(2131296359, 1);
        sViewsWithIds.put(2131297113, 2);
        sViewsWithIds.put(2131297844, 3);
        sViewsWithIds.put(2131297063, 4);
        sViewsWithIds.put(2131297042, 5);
        sViewsWithIds.put(2131297036, 6);
        sViewsWithIds.put(2131297060, 7);
        sViewsWithIds.put(2131297837, 8);
        sViewsWithIds.put(2131297804, 9);
        sViewsWithIds.put(2131297726, 10);
        sViewsWithIds.put(2131297890, 11);
        sViewsWithIds.put(2131297152, 12);
        sViewsWithIds.put(2131297888, 13);
        sViewsWithIds.put(2131296387, 14);
        sViewsWithIds.put(2131296362, 15);
        sViewsWithIds.put(2131296392, 16);
        sViewsWithIds.put(2131296393, 17);
        sViewsWithIds.put(2131297425, 18);
        sViewsWithIds.put(2131297115, 19);
        sViewsWithIds.put(2131297117, 20);
        sViewsWithIds.put(2131296810, 21);
        sViewsWithIds.put(2131297116, 22);
        sViewsWithIds.put(2131296809, 23);
        sViewsWithIds.put(2131297793, 24);
        sViewsWithIds.put(2131296811, 25);
        sViewsWithIds.put(2131296808, 26);
        sViewsWithIds.put(2131296364, 27);
        sViewsWithIds.put(2131296363, 28);
        sViewsWithIds.put(2131296352, 29);
        sViewsWithIds.put(2131296672, 30);
        sViewsWithIds.put(2131296675, 31);
        sViewsWithIds.put(2131296673, 32);
        sViewsWithIds.put(2131296373, 33);
        sViewsWithIds.put(2131296372, 34);
        sViewsWithIds.put(2131296395, 35);
        sViewsWithIds.put(2131296367, 36);
        sViewsWithIds.put(2131296360, 37);
        sViewsWithIds.put(2131296361, 38);
        sViewsWithIds.put(2131296391, 39);
        sViewsWithIds.put(2131296369, 40);
        sViewsWithIds.put(2131296365, 41);
        sViewsWithIds.put(2131296357, 42);
        sViewsWithIds.put(2131296355, 43);
        sViewsWithIds.put(2131296443, 44);
        sViewsWithIds.put(2131296368, 45);
        sViewsWithIds.put(2131296388, 46);
        sViewsWithIds.put(2131296389, 47);
        sViewsWithIds.put(2131296394, 48);
        sViewsWithIds.put(2131297825, 49);
    }

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 50 sets the array length. It must be greater than the highest slot used above,
        // 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: the first
        // argument is bindings[29] and the eleventh is bindings[0], the root RelativeLayout. A
        // wrong type here fails with ClassCastException when the screen is inflated.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (com.baijiayun.live.ui.base.DragFrameLayout) bindings[43]
            , (com.baijiayun.live.ui.base.DragFrameLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[28]
            , (com.baijiayun.live.ui.viewsupport.AutoExitDrawerLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[35]
            , (com.baijiayun.live.ui.speakerlist.AwardView) bindings[44]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            );
        // The root is stored only through the inherited rootLayout field, so its tag is cleared
        // through that field after super returns.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The pass this schedules has nothing to apply, so it only clears the flag set here.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with bit 1, the only flag this binding uses. The lock
     * keeps the write from racing executeBindings, and the rebind request is made outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since invalidateAll leaves the flag
     * at 1 and only executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value, so setting a variable has no effect on
     * the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Returns false for every field, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clears the flag under the lock and binds nothing. After it runs, hasPendingBindings is false
     * until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
