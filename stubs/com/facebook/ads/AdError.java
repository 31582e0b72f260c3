// Stand-in for the Audience Network ad SDK: no ad service is reached; it lets the app's own code run.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
