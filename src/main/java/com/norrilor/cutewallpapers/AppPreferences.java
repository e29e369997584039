/*
 * Every setting is stored under its own key in the private file "app_preferences", and each getter
 * returns a fixed default (false, 0, "" or "system") until its setter has run once. Setters use
 * apply, which updates the in-memory copy at once and writes the file in the background, so a get
 * right after a set sees the new value. Each accessor goes through prefs(), so no
 * SharedPreferences object is kept in a field.
 */
package com.norrilor.cutewallpapers;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrilor.cutewallpapers.activity.App;

/**
 * Settings kept across restarts: the chosen language, the RevenueCat purchase flag and the Remote
 * Config values stored by the splash. The one instance exists from the first use of the class;
 * every value is read from and written to the SharedPreferences of App.instance, so it is usable
 * as soon as App.onCreate has set that.
 */
public class AppPreferences {

    /**
     * Built during class initialization; only the accessors, not this constructor, read
     * App.instance.
     */
    public static AppPreferences instance = new AppPreferences();

    public static AppPreferences getInstance() {
        return instance;
    }

    /**
     * Context.getSharedPreferences returns the same object for a given name within a process, so
     * looking it up on every access does not reread the file.
     */
    private SharedPreferences prefs() {
        return App.instance.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * "system" keeps the device language; any other value is a language code.
     */
    public String getAppLanguage() {
        return prefs().getString("app_language", "system");
    }

    public void setAppLanguage(String value) {
        prefs().edit().putString("app_language", value).apply();
    }

    public boolean getPurchase() {
        // A fresh install reads false here until setPurchase(true) has been stored.
        return prefs().getBoolean("purchase", false);
    }

    public void setPurchase(boolean value) {
        prefs().edit().putBoolean("purchase", value).apply();
    }

    public boolean getInterstitialOnBackPressed() {
        return prefs().getBoolean("interstitial_onbackpressed", false);
    }

    public void setInterstitialOnBackPressed(boolean value) {
        prefs().edit().putBoolean("interstitial_onbackpressed", value).apply();
    }

    public int getInterstitialFrequency() {
        // Reads 0 when nothing has been stored, the same as an explicitly stored 0.
        return prefs().getInt("interstitial_frequency", 0);
    }

    public void setInterstitialFrequency(int value) {
        prefs().edit().putInt("interstitial_frequency", value).apply();
    }

    public boolean getShowAppReturnPaywall() {
        return prefs().getBoolean("show_app_return_paywall", false);
    }

    public void setShowAppReturnPaywall(boolean value) {
        prefs().edit().putBoolean("show_app_return_paywall", value).apply();
    }

    public String getPaywallProductId() {
        // Returns the default rather than null when the key is absent.
        return prefs().getString("paywall_product_id", "");
    }

    public void setPaywallProductId(String value) {
        prefs().edit().putString("paywall_product_id", value).apply();
    }

    public int getPaywallDesignId() {
        return prefs().getInt("paywall_design_id", 0);
    }

    public void setPaywallDesignId(int value) {
        prefs().edit().putInt("paywall_design_id", value).apply();
    }

    public int getPaywallCloseTimer() {
        // A fresh install reads a close timer of 0.
        return prefs().getInt("paywall_close_timer", 0);
    }

    public void setPaywallCloseTimer(int value) {
        prefs().edit().putInt("paywall_close_timer", value).apply();
    }

    public boolean getLargeNativeInRecyclerView() {
        // Keys are case-sensitive, so this mixed-case key must be spelled the same in getter and
        // setter.
        return prefs().getBoolean("large_native_recyclerView", false);
    }

    public void setLargeNativeInRecyclerView(boolean value) {
        prefs().edit().putBoolean("large_native_recyclerView", value).apply();
    }

    public boolean getNativeInActivityDetail() {
        return prefs().getBoolean("native_on_detailactivity", false);
    }

    public void setNativeInActivityDetail(boolean value) {
        prefs().edit().putBoolean("native_on_detailactivity", value).apply();
    }

    public int getMainNativeAdsFrequency() {
        return prefs().getInt("main_native_frequency", 0);
    }

    public void setMainNativeAdsFrequency(int value) {
        prefs().edit().putInt("main_native_frequency", value).apply();
    }

    public boolean getShowAppReturnAds() {
        return prefs().getBoolean("show_app_return_ads", false);
    }

    public void setShowAppReturnAds(boolean value) {
        prefs().edit().putBoolean("show_app_return_ads", value).apply();
    }

    public boolean getShowAppOpenAds() {
        return prefs().getBoolean("show_app_open_ads", false);
    }

    public void setShowAppOpenAds(boolean value) {
        prefs().edit().putBoolean("show_app_open_ads", value).apply();
    }

    public int getPaywallSubType() {
        // The key "sub_period" does not follow the method name; getter and setter share it, and
        // any other reader of this file must use it too.
        return prefs().getInt("sub_period", 0);
    }

    public void setPaywallSubType(int value) {
        prefs().edit().putInt("sub_period", value).apply();
    }
}
