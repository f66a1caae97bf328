/*
 * Lazily builds one shared Retrofit instance with a Gson converter. Its base URL comes from the
 * api.url system property when set, otherwise from an embedded Base64 string decoded on the first
 * call.
 */
package com.sydalix;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit==null) {

            byte[] data = new byte[0];
            try {
                data = Base64.decode("aHR0cDovL2xpeHJhaW5mb3RlY2guY29tCg==".getBytes("UTF-8"), Base64.DEFAULT);
            } catch (UnsupportedEncodingException e1) {
            }
            // The decoded bytes become text with the platform default charset.
            String str = new String(data);
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", str))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

}
