package com.norrilor.cutewallpapers.CoinSystem.SaveData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's diamonds and the daily check-in state. Dates are the "dd-MMM-yyyy" text MainActivity
 * formats; "0" means the user never checked in.
 */
public class SaveData {

    private final SharedPreferences prefs;

    public SaveData(Context context) {
        prefs = context.getSharedPreferences("coin_system", Context.MODE_PRIVATE);
    }

    public int LoadUsersCoin() {
        return prefs.getInt("users_coin", 0);
    }

    public void SaveUsersCoin(int coin) {
        prefs.edit().putInt("users_coin", coin).apply();
    }

    public String LoadDate() {
        return prefs.getString("date", "0");
    }

    public void SaveDate(String date) {
        prefs.edit().putString("date", date).apply();
    }

    public String LoadNextDate() {
        return prefs.getString("next_date", "0");
    }

    public void SaveNextDate(String date) {
        prefs.edit().putString("next_date", date).apply();
    }

    /**
     * The index, 0..6, of the reward day the next check-in pays.
     */
    public int LoadCheckInBonus() {
        return prefs.getInt("check_in_bonus", 0);
    }

    public void SaveCheckInBonus(int bonus) {
        prefs.edit().putInt("check_in_bonus", bonus).apply();
    }
}
