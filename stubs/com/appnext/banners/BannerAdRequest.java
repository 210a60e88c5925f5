package com.appnext.banners;

/**
 * Stand-in for the Appnext ad SDK's banner request; with no ad network its targeting goes nowhere.
 */
public class BannerAdRequest {
    public BannerAdRequest setCategories(String categories) {
        return this;
    }

    public BannerAdRequest setPostback(String postback) {
        return this;
    }
}
