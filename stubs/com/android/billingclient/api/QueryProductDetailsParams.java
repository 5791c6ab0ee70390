/*
 * STAND-IN for the Google Play Billing Library (com.android.billingclient:billing), which is not
 * served here. Public Play Billing names, only the members the app calls. Billing is never ready
 * and nothing is ever purchased: every call answers "unpaid" (posted on the main looper), and the
 * purchases listener is never called. Only a test's own call (BillingClient's ...ForTest members)
 * may change that; nothing in the program calls them.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    private List<Product> productList;

    private QueryProductDetailsParams() {
    }

    public static final class Product {
        private String productId;
        private String productType;

        private Product() {
        }

        public static final class Builder {
            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                Product product = new Product();
                product.productId = productId;
                product.productType = productType;
                return product;
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class Builder {
        private List<Product> productList;

        private Builder() {
        }

        public Builder setProductList(List<Product> productList) {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            this.productList = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            if (productList == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            QueryProductDetailsParams params = new QueryProductDetailsParams();
            params.productList = productList;
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
