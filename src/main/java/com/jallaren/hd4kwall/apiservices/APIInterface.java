package com.jallaren.hd4kwall.apiservices;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The API's calls, posted to APIClient's base address; the one form field, data, is the
 * request that Methods.getAPIRequest builds.
 */
public interface APIInterface {
    @FormUrlEncoded
    @POST("api.php")
    Call<ItemSuccessList> getDoFavourite(@Field("data") String data);
}
