/*
 * Declares the server's HTTP endpoints as Retrofit methods. Each returns a raw ResponseBody, and
 * callers parse the JSON themselves, as WalletFragment does with JSONObject. Most methods are
 * form-encoded POSTs that send user_id. Two are GETs with no parameters, and three POSTs send only
 * their own odd-named fields. Paths are relative and resolve against the base URL given to
 * Retrofit.
 */
package com.prilaVik.JurasikPark.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation, and each method returns a new unexecuted Call, which can
 * be executed or enqueued only once.
 */
public interface BaseApiService {

    /**
     * Fields go in an application/x-www-form-urlencoded body in parameter order. For example,
     * user_id "42" becomes "user_id=42" posted to base URL + "shareYoutube/".
     */
    @FormUrlEncoded
    @POST("shareYoutube/")
    Call<ResponseBody> shareYoutube(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("shareTelegram/")
    Call<ResponseBody> shareTelegram(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("saveDailyScratchCard/")
    Call<ResponseBody> saveDailyScratchCard(
            @Field("user_id") String user_id,
            @Field("amount") String amount
    );

    @FormUrlEncoded
    @POST("getTaskData/")
    Call<ResponseBody> getTaskData(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("shareApp/")
    Call<ResponseBody> shareRequest(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("getFaq/")
    Call<ResponseBody> getFAQDetails(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("getnetworkinfo/")
    Call<ResponseBody> getNetworkInfo(
            @Field("user_id") String user_id
    );

    /**
     * The method name differs from its path: it posts to getCharges/.
     */
    @FormUrlEncoded
    @POST("getCharges/")
    Call<ResponseBody> balanceRequest(
            @Field("user_id") String user_id
    );

    /**
     * Posts to the same path as saveDomesticRequest below, but with nine fields instead of four,
     * so the server sees different keys from each.
     */
    @FormUrlEncoded
    @POST("saveDomesticRequest/")
    Call<ResponseBody> balanceTransferRequest(
            @Field("user_id") String user_id,
            @Field("name") String name,
            @Field("account_id") String account_id,
            @Field("amount") String amount,
            @Field("currency") String currency,
            @Field("point") String point,
            @Field("charge_amount") String charge_amount,
            @Field("charge") String charge,
            @Field("charge_type") String charge_type
    );

    @FormUrlEncoded
    @POST("getDomesticHistory/")
    Call<ResponseBody> balanceHistory(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("getClickConfigs/")
    Call<ResponseBody> getClickConfigs(
            @Field("user_id") String user_id,
            @Field("name") String name
    );

    @FormUrlEncoded
    @POST("getTaskDataBydate/")
    Call<ResponseBody> getTaskDataBydate(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("getTask/")
    Call<ResponseBody> getTask(
            @Field("user_id") String user_id,
            @Field("name") String name
    );

    /**
     * Sends no user_id, and the field keys are sent exactly as written, including their case.
     */
    @FormUrlEncoded
    @POST("ParkVIPTicket/")
    Call<ResponseBody> apiAddIns(
            @Field("vip7") String vip7,
            @Field("vip6") String vip6,
            @Field("vipeId") String vipeId,
            @Field("viprId") String viprId,
            @Field("vip3") String vip3,
            @Field("vIpC2") String vIpC2,
            @Field("vipAdd1") String vipAdd1
    );

    @FormUrlEncoded
    @POST("savePaytmRequest/")
    Call<ResponseBody> savePaytmRequest(
            @Field("user_id") String user_id,
            @Field("name") String name,
            @Field("point") String point
    );

    @FormUrlEncoded
    @POST("saveDomesticRequest/")
    Call<ResponseBody> saveDomesticRequest(
            @Field("user_id") String user_id,
            @Field("name") String name,
            @Field("point") String point,
            @Field("amount") String amount
    );

    /**
     * A plain GET with no fields, so there is no form annotation and no request body.
     */
    @GET("getGiftVoucherList")
    Call<ResponseBody> getGiftVoucherList();

    @GET("getSpinPointList")
    Call<ResponseBody> getSpinPointList();

    /**
     * Has no trailing slash, unlike most paths here, so the resolved URL ends without one.
     */
    @FormUrlEncoded
    @POST("getScratchCardList")
    Call<ResponseBody> getScratchCardList(
            @Field("user_id") String user_id
    );

    /**
     * WalletFragment calls this endpoint and expects a JSON reply with "status", "message" and the
     * credit and withdrawal fields it copies into Config.WalletInfo.
     */
    @FormUrlEncoded
    @POST("getwalletinfo/")
    Call<ResponseBody> getWalletInfo(
            @Field("user_id") String user_id
    );

    /**
     * version_code is sent as a string, like every field in this interface.
     */
    @FormUrlEncoded
    @POST("menu/")
    Call<ResponseBody> menuRequest(
            @Field("user_id") String user_id,
            @Field("version_code") String version_code
    );

    @FormUrlEncoded
    @POST("getInsurancepolicy/")
    Call<ResponseBody> getInsurancepolicy(
            @Field("user_id") String user_id
    );

    /**
     * Mixed-case keys such as "Pa1" and "PA3" are distinct form keys and go out verbatim.
     */
    @FormUrlEncoded
    @POST("ParkAdventures/")
    Call<ResponseBody> addTIns(
            @Field("user_id") String user_id,
            @Field("pA2") String pA2,
            @Field("Pa1") String Pa1,
            @Field("pA4") String pA4,
            @Field("PA3") String PA3
    );

    @FormUrlEncoded
    @POST("ParkVideo/")
    Call<ResponseBody> addTVid(
            @Field("user_id") String user_id,
            @Field("Pv3") String Pv3,
            @Field("pV1") String pV1,
            @Field("Pv2") String Pv2
    );

    @FormUrlEncoded
    @POST("ParkTouch/")
    Call<ResponseBody> addTCli(
            @Field("user_id") String user_id,
            @Field("Pt2") String Pt2,
            @Field("pT3") String pT3,
            @Field("pt1") String pt1
    );

    @FormUrlEncoded
    @POST("ParkView/")
    Call<ResponseBody> addTImp(
            @Field("user_id") String user_id,
            @Field("Ptv3vtp") String Ptv3vtp,
            @Field("PTv2vTp") String PTv2vTp,
            @Field("ptV1Vtp") String ptV1Vtp
    );

    /**
     * Like getScratchCardList, it has no trailing slash, and it sends no user_id.
     */
    @FormUrlEncoded
    @POST("ParkTicker")
    Call<ResponseBody> ParkTicker(
            @Field("pt11") String pt11,
            @Field("pt12") String pt12,
            @Field("pT3") String pT3,
            @Field("PT4") String PT4,
            @Field("Pt5") String Pt5,
            @Field("PTT6") String PTT6,
            @Field("parkAdd") String parkAdd
    );

    /**
     * Sends only its three fields, with no user_id.
     */
    @FormUrlEncoded
    @POST("ParkGatePass/")
    Call<ResponseBody> ParkGatePass(
            @Field("pass2") String pass2,
            @Field("pass1") String pass1,
            @Field("pass0") String pass0
    );
}
