// Stand-in for Google Mobile Ads (not served by Maven): no ad is ever served; loads answer "no fill"; see README.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
