package com.zenlarel.zjcdsportsite.http;

public class ApiUtils {
    private static ApiService apiService;
    public static ApiService getApiService(){
        return getApiService("http://203.0.113.10/");
    }

    public static ApiService getApiService(String baseUrl){
        if(apiService == null){
            apiService = RetrofitUtils.getInstance().retrofit(baseUrl).create(ApiService.class);
        }
        return apiService;
    }
}
