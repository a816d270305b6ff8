// Stand-in for Google Mobile Ads, which no served package has: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner's height in dp.
 */
public class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /**
     * The stand-in's rule: an eighth of the width, kept between 50 and 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(Math.max(50, Math.min(90, width / 8)));
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
