// Stand-in for Play Billing (com.android.billingclient:billing): details of a product. With no store here, the stand-in
// client makes them from the ids asked for, and prices them from the period the id names (see priceOf).
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            PricingPhase phase = new PricingPhase(billingPeriodOf(productId));
            // No store is asked: the single base plan uses the product id as its id, and the
            // product type, a colon and the id as its token, where the real class reads both from
            // the store's reply.
            SubscriptionOfferDetails base = new SubscriptionOfferDetails(productId, productType + ":" + productId,
                    new PricingPhases(Collections.singletonList(phase)));
            this.subscriptionOfferDetails = Collections.singletonList(base);
            this.oneTimePurchaseOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = null;
            this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(productType + ":" + productId);
        }
    }

    /** The stand-in store's price (US dollars) of a billing period: $0.99 a month, a week a quarter of that; a one-time
     *  product (no period) costs 36 months. */
    static String priceOf(String billingPeriod) {
        // P1M gives 99 cents, so $0.99; P1W gives 24.75 cents, rounded to 25, so $0.25; P1Y gives
        // $11.88; a one-time product $35.64. The real class returns the price the store sends.
        double months = billingPeriod.isEmpty() ? 36 : Integer.parseInt(billingPeriod.substring(1, billingPeriod.length() - 1))
                * (billingPeriod.endsWith("W") ? 0.25 : billingPeriod.endsWith("Y") ? 12 : 1);
        return NumberFormat.getCurrencyInstance(Locale.US).format(Math.round(months * 99) / 100.0);
    }

    /** ISO 8601 period read from the product id ("..._one_month_..." gives P1M); empty when the id names none. */
    private static String billingPeriodOf(String productId) {
        String id = productId.toLowerCase(java.util.Locale.ROOT);
        if (id.contains("week")) return "P1W";
        if (id.contains("month")) return "P1M";
        if (id.contains("year")) return "P1Y";
        return "";
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }




    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDetails)) return false;
        ProductDetails that = (ProductDetails) other;
        // Equal here on id and type, whereas the real class compares the JSON the store sent.
        return productId.equals(that.productId) && productType.equals(that.productType);
    }

    @Override
    public int hashCode() {
        return productId.hashCode() * 31 + productType.hashCode();
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        final String offerToken;

        OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return priceOf("");
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String basePlanId, String offerToken, PricingPhases pricingPhases) {
            this.basePlanId = basePlanId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        /** Null: the stand-in lists only the base plan, which has no offer id. */
        public String getOfferId() {
            return null;
        }

        public String getOfferToken() {
            return offerToken;
        }


        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;

        PricingPhase(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return priceOf(billingPeriod);
        }
    }
}
