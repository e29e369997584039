/*
 * Holds values that one screen sets and another reads during a single process run; nothing here is
 * written to storage, so every field returns to its default when the process restarts. Each field
 * is a plain getter and setter pair with no locking or validation. Until a setter runs, references
 * read null, numbers read 0 and the flag reads false.
 */
package com.norrilor.cutewallpapers;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.revenuecat.purchases.Package;

/**
 * State that lives only as long as the process: the activity creation counter, the return-paywall
 * flag, the cached native ad views and the paywall's product and text settings.
 */
public class GlobalData {

    /**
     * Built when the class is first loaded; public and non-final, so assigning a new instance
     * would also change what getInstance returns.
     */
    public static GlobalData instance = new GlobalData();

    public static GlobalData getInstance() {
        return instance;
    }

    /**
     * The setter replaces the value, so counting up means reading it, adding one and setting it
     * back.
     */
    private int onCreateCounter = 0;
    /**
     * Stays true after being read; only a call with false clears it.
     */
    private boolean showPaywallOnMoveToForeground = false;
    private NativeAdView nativeAdView;
    /**
     * A separate slot from nativeAdView; either may be null independently.
     */
    private NativeAdView nativeAdViewSmall;
    /**
     * Null until a caller stores the RevenueCat package.
     */
    private Package availableSubscriptionPackage;
    /**
     * Held as text, with no formatting applied here.
     */
    private String productPrice;
    private String productDuration;
    private int pricingTextSize;
    private int pricingTextColor;
    /**
     * Defaults to 0f, which as a view alpha means fully transparent.
     */
    private float pricingAlpha;
    private int termsTextSize;
    private int termsTextColor;
    private float termsAlpha;

    public int getOnCreateCounter() {
        return onCreateCounter;
    }

    /**
     * No check on the value; negative counts are stored as given.
     */
    public void setOnCreateCounter(int onCreateCounter) {
        this.onCreateCounter = onCreateCounter;
    }

    public boolean getShowPaywallOnMoveToForeground() {
        return showPaywallOnMoveToForeground;
    }

    public void setShowPaywallOnMoveToForeground(boolean showPaywallOnMoveToForeground) {
        this.showPaywallOnMoveToForeground = showPaywallOnMoveToForeground;
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public NativeAdView getNativeAdViewSmall() {
        return nativeAdViewSmall;
    }

    public void setNativeAdViewSmall(NativeAdView nativeAdViewSmall) {
        this.nativeAdViewSmall = nativeAdViewSmall;
    }

    public Package getAvailableSubscriptionPackage() {
        return availableSubscriptionPackage;
    }

    public void setAvailableSubscriptionPackage(Package availableSubscriptionPackage) {
        this.availableSubscriptionPackage = availableSubscriptionPackage;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductDuration() {
        return productDuration;
    }

    public void setProductDuration(String productDuration) {
        this.productDuration = productDuration;
    }

    public int getPricingTextSize() {
        return pricingTextSize;
    }

    public void setPricingTextSize(int pricingTextSize) {
        this.pricingTextSize = pricingTextSize;
    }

    public int getPricingTextColor() {
        return pricingTextColor;
    }

    public void setPricingTextColor(int pricingTextColor) {
        this.pricingTextColor = pricingTextColor;
    }

    public float getPricingAlpha() {
        return pricingAlpha;
    }

    public void setPricingAlpha(float pricingAlpha) {
        this.pricingAlpha = pricingAlpha;
    }

    public int getTermsTextSize() {
        return termsTextSize;
    }

    public void setTermsTextSize(int termsTextSize) {
        this.termsTextSize = termsTextSize;
    }

    public int getTermsTextColor() {
        return termsTextColor;
    }

    public void setTermsTextColor(int termsTextColor) {
        this.termsTextColor = termsTextColor;
    }

    public float getTermsAlpha() {
        return termsAlpha;
    }

    public void setTermsAlpha(float termsAlpha) {
        this.termsAlpha = termsAlpha;
    }
}
