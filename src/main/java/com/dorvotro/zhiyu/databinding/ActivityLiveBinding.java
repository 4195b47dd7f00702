package com.dorvotro.zhiyu.databinding;

import androidx.annotation.NonNull;

public abstract class ActivityLiveBinding extends androidx.databinding.ViewDataBinding {
     // views
    @NonNull
    public final android.widget.LinearLayout drawerContentLayout;
    /**
     * secondDragLayout and firstDragLayout come from slots 43 and 42, so their declaration order
     * is the reverse of their slot order.
     */
    @NonNull
    public final com.baijiayun.live.ui.base.DragFrameLayout secondDragLayout;
    @NonNull
    public final com.baijiayun.live.ui.base.DragFrameLayout firstDragLayout;
    /**
     * topLayout is slot 1. Slots 2 to 10 hold, in order, titleBar, titleText, backImage, the first
     * to third action images and the first to third info texts.
     */
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    /**
     * thirdPanel is one of eleven FrameLayout panels named first to eleventh. They are declared
     * out of order but fill slots 35 to 41 and 45 to 48 in name order. Slots 42 to 44 go to the
     * two DragFrameLayouts and the AwardView.
     */
    @NonNull
    public final android.widget.FrameLayout thirdPanel;
    @NonNull
    public final android.widget.FrameLayout fourthPanel;
    /**
     * Typed as a plain View (slot 15), so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout drawerContainer;
    /**
     * drawerLayout is slot 27. In slot order it is followed by drawerContainer,
     * drawerContentLayout, drawerIcon, drawerTitle, drawerHeaderLayout, drawerBodyLayout and
     * drawerText, in slots 28 to 34.
     */
    @NonNull
    public final com.baijiayun.live.ui.viewsupport.AutoExitDrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout seventhPanel;
    /**
     * The root view, slot 0. It is the only field the subclass touches after the super call, to
     * clear its tag.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout secondPanel;
    @NonNull
    public final android.widget.FrameLayout eighthPanel;
    @NonNull
    public final android.widget.FrameLayout sixthPanel;
    @NonNull
    public final android.widget.TextView drawerText;
    @NonNull
    public final android.widget.LinearLayout drawerBodyLayout;
    /**
     * contentContainer, divider, primaryContainer and secondaryContainer sit in consecutive slots
     * 14 to 17.
     */
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.FrameLayout ninthPanel;
    @NonNull
    public final android.widget.FrameLayout tenthPanel;
    @NonNull
    public final android.widget.FrameLayout fifthPanel;
    @NonNull
    public final android.widget.FrameLayout primaryContainer;
    @NonNull
    public final android.widget.FrameLayout secondaryContainer;
    @NonNull
    public final android.widget.FrameLayout eleventhPanel;
    @NonNull
    public final android.widget.FrameLayout firstPanel;
    /**
     * awardView is slot 44, between the two DragFrameLayouts and the eighth panel.
     */
    @NonNull
    public final com.baijiayun.live.ui.speakerlist.AwardView awardView;
    @NonNull
    public final android.widget.ImageView drawerIcon;
    @NonNull
    public final android.widget.LinearLayout drawerHeaderLayout;
    @NonNull
    public final android.widget.TextView drawerTitle;
    /**
     * firstShapeFrame and secondShapeFrame are slots 25 and 26, just after bottomText, although
     * they are declared in the reverse order.
     */
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout secondShapeFrame;
    @NonNull
    public final android.widget.FrameLayout bottomRightContainer;
    @NonNull
    public final android.widget.FrameLayout bottomMiddleContainer;
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout firstShapeFrame;
    @NonNull
    public final android.widget.ImageView secondActionImage;
    @NonNull
    public final android.widget.ImageView firstActionImage;
    @NonNull
    public final android.widget.ImageView thirdActionImage;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final android.widget.LinearLayout bottomLeftLayout;
    @NonNull
    public final android.widget.LinearLayout bottomRightLayout;
    @NonNull
    public final android.widget.LinearLayout bottomMiddleLayout;
    /**
     * The three livecourse fields fill slots 11 to 13: video container, indicator, then pager.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator livecourseMagicIndicator;
    /**
     * bottomLayout is slot 18. The bottom left, middle and right layouts take 19, 20 and 22, the
     * middle and right containers take 21 and 23, and bottomText takes 24.
     */
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.TextView thirdInfoText;
    @NonNull
    public final android.widget.TextView bottomText;
    @NonNull
    public final android.widget.TextView secondInfoText;
    /**
     * bottomShapeText is the last slot, 49, although it is declared among the bottom and info text
     * fields.
     */
    @NonNull
    public final com.allen.library.shape.ShapeTextView bottomShapeText;
    @NonNull
    public final android.widget.TextView firstInfoText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 livecourseViewpager;
    @NonNull
    public final android.widget.FrameLayout livecourseVideoContainer;

    /**
     * Takes all 50 views in declaration order rather than slot order and stores each one
     * unchanged. The subclass passes 0 for _localFieldCount, which matches its onFieldChange
     * always returning false.
     */
    protected ActivityLiveBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout drawerContentLayout
        , com.baijiayun.live.ui.base.DragFrameLayout secondDragLayout
        , com.baijiayun.live.ui.base.DragFrameLayout firstDragLayout
        , android.widget.RelativeLayout topLayout
        , android.widget.FrameLayout thirdPanel
        , android.widget.FrameLayout fourthPanel
        , android.view.View divider
        , android.widget.FrameLayout drawerContainer
        , com.baijiayun.live.ui.viewsupport.AutoExitDrawerLayout drawerLayout
        , android.widget.FrameLayout seventhPanel
        , android.widget.RelativeLayout rootLayout
        , android.widget.FrameLayout secondPanel
        , android.widget.FrameLayout eighthPanel
        , android.widget.FrameLayout sixthPanel
        , android.widget.TextView drawerText
        , android.widget.LinearLayout drawerBodyLayout
        , android.widget.FrameLayout contentContainer
        , android.widget.FrameLayout ninthPanel
        , android.widget.FrameLayout tenthPanel
        , android.widget.FrameLayout fifthPanel
        , android.widget.FrameLayout primaryContainer
        , android.widget.FrameLayout secondaryContainer
        , android.widget.FrameLayout eleventhPanel
        , android.widget.FrameLayout firstPanel
        , com.baijiayun.live.ui.speakerlist.AwardView awardView
        , android.widget.ImageView drawerIcon
        , android.widget.LinearLayout drawerHeaderLayout
        , android.widget.TextView drawerTitle
        , com.allen.library.shape.ShapeFrameLayout secondShapeFrame
        , android.widget.FrameLayout bottomRightContainer
        , android.widget.FrameLayout bottomMiddleContainer
        , com.allen.library.shape.ShapeFrameLayout firstShapeFrame
        , android.widget.ImageView secondActionImage
        , android.widget.ImageView firstActionImage
        , android.widget.ImageView thirdActionImage
        , android.widget.ImageView backImage
        , android.widget.LinearLayout titleBar
        , android.widget.LinearLayout bottomLeftLayout
        , android.widget.LinearLayout bottomRightLayout
        , android.widget.LinearLayout bottomMiddleLayout
        , net.lucode.hackware.magicindicator.MagicIndicator livecourseMagicIndicator
        , android.widget.RelativeLayout bottomLayout
        , android.widget.TextView thirdInfoText
        , android.widget.TextView bottomText
        , android.widget.TextView secondInfoText
        , com.allen.library.shape.ShapeTextView bottomShapeText
        , android.widget.TextView firstInfoText
        , android.widget.TextView titleText
        , androidx.viewpager2.widget.ViewPager2 livecourseViewpager
        , android.widget.FrameLayout livecourseVideoContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerContentLayout = drawerContentLayout;
        this.secondDragLayout = secondDragLayout;
        this.firstDragLayout = firstDragLayout;
        this.topLayout = topLayout;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.divider = divider;
        this.drawerContainer = drawerContainer;
        this.drawerLayout = drawerLayout;
        this.seventhPanel = seventhPanel;
        this.rootLayout = rootLayout;
        this.secondPanel = secondPanel;
        this.eighthPanel = eighthPanel;
        this.sixthPanel = sixthPanel;
        this.drawerText = drawerText;
        this.drawerBodyLayout = drawerBodyLayout;
        this.contentContainer = contentContainer;
        this.ninthPanel = ninthPanel;
        this.tenthPanel = tenthPanel;
        this.fifthPanel = fifthPanel;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.eleventhPanel = eleventhPanel;
        this.firstPanel = firstPanel;
        this.awardView = awardView;
        this.drawerIcon = drawerIcon;
        this.drawerHeaderLayout = drawerHeaderLayout;
        this.drawerTitle = drawerTitle;
        this.secondShapeFrame = secondShapeFrame;
        this.bottomRightContainer = bottomRightContainer;
        this.bottomMiddleContainer = bottomMiddleContainer;
        this.firstShapeFrame = firstShapeFrame;
        this.secondActionImage = secondActionImage;
        this.firstActionImage = firstActionImage;
        this.thirdActionImage = thirdActionImage;
        this.backImage = backImage;
        this.titleBar = titleBar;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomRightLayout = bottomRightLayout;
        this.bottomMiddleLayout = bottomMiddleLayout;
        this.livecourseMagicIndicator = livecourseMagicIndicator;
        this.bottomLayout = bottomLayout;
        this.thirdInfoText = thirdInfoText;
        this.bottomText = bottomText;
        this.secondInfoText = secondInfoText;
        this.bottomShapeText = bottomShapeText;
        this.firstInfoText = firstInfoText;
        this.titleText = titleText;
        this.livecourseViewpager = livecourseViewpager;
        this.livecourseVideoContainer = livecourseVideoContainer;
    }

}
