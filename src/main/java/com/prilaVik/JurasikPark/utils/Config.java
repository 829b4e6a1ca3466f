/*
 * Process-wide static holders: the banner and interstitial ad unit ids, and the wallet figures
 * kept as raw strings from the latest wallet reply.
 */
package com.prilaVik.JurasikPark.utils;

public class Config {

    public static class AdUnits {
        public static String bannerAdUnitId = "wallet-banner";
        public static String interstitialAdUnitId = "wallet-interstitial";
    }

    public static class WalletInfo {
        /**
         * Null until a successful reply fills them; values are stored as sent, so "4" stays "4"
         * with no currency sign.
         */
        public static String message;
        public static String totalCredit;
        public static String myCredit;
        public static String welcomeCoin;
        public static String friendCredit;
        public static String installCredit;
        public static String referralCredit;
        public static String pendingWithdrawal;
        public static String totalWithdrawal;
    }
}
