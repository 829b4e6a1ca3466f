/*
 * Holds one constant: the root URL of an HTTP server on localhost port 8080, ending in a slash.
 */
package com.prilaVik.JurasikPark;

public class AppConstants {

    public static final String BASE_URL = "http://localhost:8080/";
}
