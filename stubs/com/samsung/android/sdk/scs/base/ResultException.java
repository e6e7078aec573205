// Stand-in for the Samsung Cloud/AI service SDK's result exception (a failed service call with its code)
// (com.samsung.android.sdk.scs, which talks to an on-device AI service, not served).
package com.samsung.android.sdk.scs.base;

public class ResultException extends Exception {
    private final int resultCode;

    public ResultException(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
