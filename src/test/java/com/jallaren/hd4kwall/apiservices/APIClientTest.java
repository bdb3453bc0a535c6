/*
 * Builds the favourite call through Retrofit without sending it, then checks the request. It must
 * be a POST to api.php whose only form field, data, holds JSON with the method name, item id, user
 * id and post type taken from Methods.getAPIRequest.
 */
package com.jallaren.hd4kwall.apiservices;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jallaren.hd4kwall.utils.Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class APIClientTest {

    @Test
    public void favouriteCallPostsTheRequestAsItsDataField() {
        Methods methods = new Methods(RuntimeEnvironment.getApplication());
        // These arguments end up as item_id "7", user_id "42" and post_type "Wallpaper", as the
        // assertions below check.
        Call<ItemSuccessList> call = APIClient.getClient().create(APIInterface.class).getDoFavourite(methods.getAPIRequest(
                "favorite_post", 0, "7", "", "", "", "", "", "", "", "", "", "42", "Wallpaper"));

        // request() builds the OkHttp request without running it, so no server is needed.
        Request request = call.request();
        assertEquals("POST", request.method());
        assertEquals("https://wallpapers.example/php_web_services/api/v1/api.php", request.url().toString());
        // The cast fails unless the call sends a form-encoded body.
        FormBody form = (FormBody) request.body();
        assertEquals(1, form.size());
        assertEquals("data", form.name(0));
        // The data value is itself a JSON object, so Gson parses it before its members are
        // checked.
        JsonObject data = new Gson().fromJson(form.value(0), JsonObject.class);
        assertEquals("favorite_post", data.get("method_name").getAsString());
        assertEquals("7", data.get("item_id").getAsString());
        assertEquals("42", data.get("user_id").getAsString());
        assertEquals("Wallpaper", data.get("post_type").getAsString());
    }
}
