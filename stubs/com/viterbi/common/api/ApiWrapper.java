/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): the API wrapper behind
 * mApiWrapper. Does a real HTTP GET and parses the JSON answer (a map, a list or a value).
 * The system property "vtb.server" (e.g. http://127.0.0.1:8090), when set, takes the place of the
 * scheme and host of every request, so that the vendor's and the weather service's requests reach
 * the replacement server of stubs/replacement on this machine.
 */
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ApiWrapper {
    private final Gson gson = new Gson();

    private static String resolve(String url) {
        String server = System.getProperty("vtb.server");
        return server == null || server.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new APIException(status, "请求失败: " + status);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return gson.fromJson(reader, Object.class);
                }
            } finally {
                connection.disconnect();
            }
        });
    }
}
