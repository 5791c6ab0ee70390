/*
 * Stand-in for Google's User Messaging Platform (consent) SDK, not served by the registries this
 * build uses. Public SDK names, only the members the app calls. No consent is ever given: the
 * update answers at once, on the main looper, with nothing consented, so ads are not requested.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
