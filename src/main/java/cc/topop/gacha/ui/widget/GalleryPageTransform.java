package cc.topop.gacha.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Gallery look for a banner pager that shows its neighbours: the centred page is drawn at full
 * size and pages shrink towards {@link #setScaleMax(float) the given ratio} as they move one page
 * away.
 */
public class GalleryPageTransform implements ViewPager.PageTransformer {

    private float mScaleMax = 0.85f;

    /** Scale of a page one full position away from the centre. */
    public void setScaleMax(float scaleMax) {
        this.mScaleMax = scaleMax;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - mScaleMax) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
