package com.jallaren.hd4kwall.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;

/**
 * Helpers of the wallpaper lists: thumbnail sizes by wallpaper type, the network check and the
 * body of an API request.
 */
public class Methods {
    private final Context context;

    public Methods(Context context) {
        this.context = context;
    }

    /**
     * Thumbnails are a third of the screen wide; their height follows the type's shape.
     */
    public int getImageThumbWidth(String type) {
        return context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    public int getImageThumbHeight(String type) {
        int width = getImageThumbWidth(type);
        if (type.equals("Portrait")) {
            return width * 16 / 9;
        } else if (type.equals("Landscape")) {
            return width * 9 / 16;
        }
        return width;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * The request as the API reads it: a JSON object of the method name and its arguments.
     */
    public String getAPIRequest(String method, int page, String itemId, String catId, String searchText,
                                String type, String color, String resolution, String name, String email,
                                String password, String phone, String userId, String postType) {
        JsonObject request = new JsonObject();
        request.addProperty("method_name", method);
        request.addProperty("page", page);
        request.addProperty("item_id", itemId);
        request.addProperty("cat_id", catId);
        request.addProperty("search_text", searchText);
        request.addProperty("type", type);
        request.addProperty("color", color);
        request.addProperty("resolution", resolution);
        request.addProperty("name", name);
        request.addProperty("email", email);
        request.addProperty("password", password);
        request.addProperty("phone", phone);
        request.addProperty("user_id", userId);
        request.addProperty("post_type", postType);
        return request.toString();
    }
}
