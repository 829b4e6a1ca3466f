/*
 * Gives callers a BaseApiService built on RetrofitClient's single Retrofit instance for
 * AppConstants.BASE_URL.
 */
package com.prilaVik.JurasikPark.api;

import com.prilaVik.JurasikPark.AppConstants;

public class ApiClient {

    public static final String baseUrl = AppConstants.BASE_URL;

    public static BaseApiService getApiService() {
        return RetrofitClient.getRetrofit(baseUrl).create(BaseApiService.class);
    }

}
