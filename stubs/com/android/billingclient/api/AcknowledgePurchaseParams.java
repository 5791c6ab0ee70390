/*
 * STAND-IN for the Google Play Billing Library (com.android.billingclient:billing), which is not
 * served here. Public Play Billing names, only the members the app calls. Billing is never ready
 * and nothing is ever purchased: every call answers "unpaid" (posted on the main looper), and the
 * purchases listener is never called. Only a test's own call (BillingClient's ...ForTest members)
 * may change that; nothing in the program calls them.
 */
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private String purchaseToken;

    private AcknowledgePurchaseParams() {
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.purchaseToken = purchaseToken;
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
