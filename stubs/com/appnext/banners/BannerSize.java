package com.appnext.banners;

/**
 * Stand-in for the Appnext ad SDK's banner sizes.
 */
public enum BannerSize {
    LARGE_BANNER
}
