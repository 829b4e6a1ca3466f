/*
 * Shows the signed-in user's wallet and shows ads on the same screen. When the device is online at
 * view creation, it posts the user id to the wallet endpoint asynchronously. A successful JSON
 * reply is copied into the static Config.WalletInfo fields, where other screens can read it, and
 * three of those values are written to the text views. Also when online, it requests an
 * interstitial that shows itself as soon as it loads, and two banners built in code and added to
 * placeholder layouts. onDestroy dismisses the progress dialog held in AppUtils and releases the
 * banners.
 */
package com.prilaVik.JurasikPark.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import okhttp3.ResponseBody;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.prilaVik.JurasikPark.R;
import com.prilaVik.JurasikPark.api.ApiClient;
import com.prilaVik.JurasikPark.api.BaseApiService;
import com.prilaVik.JurasikPark.utils.AppLogger;
import com.prilaVik.JurasikPark.utils.AppUtils;
import com.prilaVik.JurasikPark.utils.Config;
import com.prilaVik.JurasikPark.utils.mApp;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout comes from activity_wallet, whose ids must match the three text views and two
 * RelativeLayout ad placeholders looked up in onCreateView.
 */
public class WalletFragment extends Fragment
{

    private View rootView;
    /**
     * Package-private and assigned in onCreateView, so loadWalletInfo works only after the view is
     * created.
     */
    BaseApiService apiService;
    private TextView totalCreditView;
    private TextView myCreditView;
    private TextView welcomeCoinView;


    /**
     * Both banners stay null when the screen opens offline, and onDestroy depends on that.
     */
    private AdView firstAdView;
    private AdView secondAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_wallet, container, false);

        apiService = ApiClient.getApiService();

        totalCreditView = rootView.findViewById(R.id.tvTotalCreadit);
        myCreditView = rootView.findViewById(R.id.tvMyCredit);
        welcomeCoinView = rootView.findViewById(R.id.tvWelcomeCoin);

        // With no network, only the error is shown: no wallet request is made, no ads load, and
        // the text views keep their layout defaults.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            loadWalletInfo();
            if(AppUtils.isNetworkAvailable(getActivity())){

                loadInterstitialAd();
                // One request, marked with the test device id from resources, is reused for both
                // banners.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.devise_test_id)).build();
                firstAdView = new AdView(getActivity());
                // Size and ad unit id are set here, before loadAd is called.
                firstAdView.setAdSize(AdSize.BANNER);
                firstAdView.setAdUnitId(Config.AdUnits.bannerAdUnitId);
                // The container type must match activity_wallet, or this throws
                // ClassCastException.
                RelativeLayout firstAdContainer = rootView.findViewById(R.id.rel_impression_add1);
                firstAdContainer.addView(firstAdView);
                secondAdView = new AdView(getActivity());
                secondAdView.setAdSize(AdSize.BANNER);
                secondAdView.setAdUnitId(Config.AdUnits.bannerAdUnitId);
                RelativeLayout secondAdContainer = rootView.findViewById(R.id.rel_impression_add2);
                secondAdContainer.addView(secondAdView);
                // Each banner is added to its container before it loads, so it appears in place
                // once filled.
                firstAdView.loadAd(adRequest);
                secondAdView.loadAd(adRequest);
            }else {
                AppUtils.showNetworkError(getActivity());
            }

        }else {
            AppUtils.showNetworkError(getActivity());
        }
        return rootView;
    }

    /**
     * Runs the call on Retrofit's background thread; on Android the callback comes back on the
     * main thread, so the views can be set directly.
     */
    private void loadWalletInfo() {

        Call<ResponseBody> myCall = apiService.getWalletInfo(mApp.getUserId());

        myCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {
                        // Reads the whole body as one string; a read failure is caught as
                        // IOException below.
                        String strResp = response.body().string();
                        JSONObject jObj = new JSONObject(strResp);

                        // getString throws JSONException for a missing key, so one missing field
                        // stops everything after it. For example, if "install_credit" is absent,
                        // message through friendCredit are already stored, the rest keep their old
                        // values and no text view changes.
                        final String status = jObj.getString("status");
                        // The match is exact and case-sensitive, so "Success" goes to the message
                        // branch.
                        if (status.equals("success")) {

                            Config.WalletInfo.message = jObj.getString("message");
                            Config.WalletInfo.totalCredit = jObj.getString("total_credit");
                            Config.WalletInfo.myCredit = jObj.getString("my_credit");
                            Config.WalletInfo.welcomeCoin = jObj.getString("welcome_coin");
                            Config.WalletInfo.friendCredit = jObj.getString("friend_credit");
                            Config.WalletInfo.installCredit = jObj.getString("install_credit");
                            Config.WalletInfo.referralCredit = jObj.getString("referral_credit");
                            Config.WalletInfo.pendingWithdrawal = jObj.getString("pending_withdrawal");
                            Config.WalletInfo.totalWithdrawal = jObj.getString("total_withdrawal");

                            AppLogger.info("msg", "getWalletinfoResp() - message :- " + Config.WalletInfo.message);

                            // Prefixes the rupee sign and a space, so a total_credit of "150"
                            // shows as "₹ 150".
                            totalCreditView.setText("\u20B9 " + Config.WalletInfo.totalCredit);
                            myCreditView.setText("\u20B9 " + Config.WalletInfo.myCredit);
                            welcomeCoinView.setText("\u20B9 " + Config.WalletInfo.welcomeCoin);

                        } else {
                            String msg = jObj.getString("message");
                            AppUtils.showMessage(getActivity(), msg);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }

                } else {
                    // Non-2xx replies are only logged; the screen keeps its layout defaults.
                    AppLogger.info("msg", "getWalletinfo Resp FAIL ");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Connection or conversion failures are logged only, with no message for the user.
                AppLogger.error("msg", "onFailure: ERROR > " + t.toString());
            }
        });

    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog held in AppUtils so it does not stay on screen after this
        // fragment is gone, and releases the banners, made only when the screen opened online.
        if (AppUtils.progressDialog != null) {
            AppUtils.progressDialog.dismiss();
        }
        // Both banners are created in the same block, so checking the first is enough for both.
        if (firstAdView != null) {
            firstAdView.destroy();
            secondAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds its own request and interstitial on each call. Any exception during setup is printed
     * and swallowed, so an ad problem cannot stop the fragment from loading.
     */
    private void loadInterstitialAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.devise_test_id)).build();

            final InterstitialAd interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the ad immediately after it loads, with no separate trigger.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void c() {
                    super.c();
                }

                @Override
                public void a() {
                    super.a();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void d() {
                    super.d();
                }
            });
            interstitialAd.setAdUnitId(Config.AdUnits.interstitialAdUnitId);
            // Loading is skipped when no interstitial ad unit id is configured.
            if (!interstitialAd.getAdUnitId().equals("")) {
                interstitialAd.loadAd(adRequest);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
