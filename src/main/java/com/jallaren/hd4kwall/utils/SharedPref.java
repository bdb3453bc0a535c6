package com.jallaren.hd4kwall.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept in the "user" preferences: logged in once a user id is stored.
 */
public class SharedPref {
    private static final String USER_ID = "user_id";
    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return sharedPreferences.getString(USER_ID, "");
    }

    public boolean isLogged() {
        return !getUserId().isEmpty();
    }
}
