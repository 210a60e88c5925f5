package com.appnext.core;

/**
 * Stand-in for the Appnext ad SDK's creative type; no ad loads here, so none is ever made.
 */
public class AppnextAdCreativeType {
}
