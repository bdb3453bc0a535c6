package com.jallaren.hd4kwall.apiservices;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply of the API's actions: a list of results, each with its success flag and message.
 */
public class ItemSuccessList {
    @SerializedName("results")
    private ArrayList<ItemSuccess> arrayListSuccess;

    public ArrayList<ItemSuccess> getArrayListSuccess() {
        return arrayListSuccess;
    }

    public static class ItemSuccess {
        @SerializedName("success")
        private String success;
        @SerializedName("msg")
        private String message;

        public String getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
