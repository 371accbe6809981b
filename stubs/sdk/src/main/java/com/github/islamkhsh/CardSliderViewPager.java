/*
 * Stand-in for CardSliderViewPager (islamkhsh), which no registry serves: the view HomeBinding
 * finds and HomeFragment gives a CardSliderAdapter, written from its callers. A horizontal pager
 * of cards: a FrameLayout holding an androidx ViewPager2 (a final class) that shows the adapter's
 * pages one at a time and is swiped between them.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class CardSliderViewPager extends FrameLayout {

    private final ViewPager2 pager;
    private CardSliderAdapter<?> adapter;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Nullable
    public CardSliderAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable CardSliderAdapter<?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }
}
