// Stand-in for BannerViewPager 3.1.x (com.zhpan.bannerview.BannerViewPager): a ViewPager2 of the adapter's pages that
// turns every `interval` ms while looping, with a page-click listener, page margin / reveal width, and a row of dots.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private final Indicator indicator;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000, indicatorStyle, pageMargin, revealWidth, pageStyle, scrollDuration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getData().size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (20 * getResources().getDisplayMetrics().density));
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) { indicator.invalidate(); }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Stored but never read: the library draws circle, dash or round-rect dots by this style,
     * while this stub always draws rounded bars.
     */
    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) { this.indicatorStyle = indicatorStyle; return this; }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) { indicator.setVisibility(visibility); return this; }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        return this;
    }

    /**
     * Stored but never read: the library sets the page-turn speed from this, while here ViewPager2
     * keeps its own scroll speed.
     */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) { this.scrollDuration = scrollDuration; return this; }

    public BannerViewPager<T, VH> setInterval(int interval) { this.interval = interval; return this; }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) { this.pageMargin = pageMargin; return this; }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) { this.revealWidth = revealWidth; return this; }

    /**
     * Stored but never read: the library uses this to show several pages at once, overlapped or
     * scaled, while here it has no effect.
     */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) { this.pageStyle = pageStyle; return this; }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
            else if (event == Lifecycle.Event.ON_RESUME) startLoop();
        });
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) { callback.onPageSelected(adapter.getRealPosition(position)); }

            @Override
            public void onPageScrollStateChanged(int state) { callback.onPageScrollStateChanged(state); }
        });
    }

    public void create(List<T> data) {
        adapter.canLoop = true;
        adapter.pageClickListener = pageClickListener;
        adapter.setData(data);
        if (pageMargin > 0) viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        if (revealWidth > 0) {
            RecyclerView rv = (RecyclerView) viewPager.getChildAt(0);
            rv.setPadding(revealWidth + pageMargin, 0, revealWidth + pageMargin, 0);
            rv.setClipToPadding(false);
        }
        viewPager.setAdapter(adapter);
        int size = adapter.getData().size();
        viewPager.setCurrentItem(size > 1 ? BaseBannerAdapter.MAX_VALUE / 2 - (BaseBannerAdapter.MAX_VALUE / 2) % size : 0, false);
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (adapter != null && interval > 0) {
            handler.postDelayed(loop, interval);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(loop);
    }

    public int getCurrentItem() { return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem()); }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private class Indicator extends View {
        int normalWidth, checkedWidth;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Indicator(Context context) { super(context); }

        @Override
        protected void onDraw(Canvas canvas) {
            if (adapter == null || adapter.getData().size() < 2) return;
            float d = getResources().getDisplayMetrics().density;
            int size = adapter.getData().size(), current = getCurrentItem();
            float w = normalWidth > 0 ? normalWidth : 8 * d, cw = checkedWidth > 0 ? checkedWidth : w, gap = 6 * d, h = 4 * d;
            float x = (getWidth() - (w * (size - 1) + cw + gap * (size - 1))) / 2, y = (getHeight() - h) / 2;
            for (int i = 0; i < size; i++) {
                float width = i == current ? cw : w;
                paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
                canvas.drawRoundRect(x, y, x + width, y + h, h / 2, h / 2, paint);
                x += width + gap;
            }
        }
    }
}
