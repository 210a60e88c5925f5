package com.appnext.core;

/**
 * Stand-in for the Appnext ad SDK's error: with no ad network, every load fails alike.
 */
public class AppnextError {
}
