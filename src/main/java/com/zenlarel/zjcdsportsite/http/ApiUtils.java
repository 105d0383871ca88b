/*
 * Keeps one shared ApiService built through RetrofitUtils and rebuilds it only when a different
 * base URL is asked for; baseUrl must not be null because equals is called on it.
 */
package com.zenlarel.zjcdsportsite.http;

import com.zenlarel.zjcdsportsite.base.BaseUrl;

public class ApiUtils {
    private static ApiService apiService;
    private static String apiBaseUrl;
    public static ApiService getApiService(){
        return getApiService(BaseUrl.BASE_URL);
    }

    public static ApiService getApiService(String baseUrl){
        // Switching URLs A, B, A builds three instances, while repeated calls with A reuse one.
        if(apiService == null || !baseUrl.equals(apiBaseUrl)){
            apiService = RetrofitUtils.getInstance().retrofit(baseUrl).create(ApiService.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }
}
