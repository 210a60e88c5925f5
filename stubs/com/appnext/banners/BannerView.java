package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

/**
 * Stand-in for the Appnext ad SDK's banner, which no registry serves. There is no ad network here:
 * a load answers "no ad" through the listener set at that moment, and the view stays empty.
 */
public class BannerView extends FrameLayout {
    private BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void loadAd(BannerAdRequest bannerAdRequest) {
        if (bannerListener != null) {
            bannerListener.onError(new AppnextError());
        }
    }
}
