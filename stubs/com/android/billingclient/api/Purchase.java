// Stand-in for Play Billing's Purchase (R8 names: a() token, b() skus, c the parsed JSON) and its
// PurchasesResult (Purchase.a_2).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import d.b.a.a.e_2;

public class Purchase {
    public final String originalJson;
    public final String signature;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.c = new JSONObject(originalJson);
    }

    /** purchase token */
    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** product ids */
    public ArrayList<String> b() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) skus.add(ids.optString(i));
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Purchase && originalJson.equals(((Purchase) o).originalJson)
                && String.valueOf(signature).equals(String.valueOf(((Purchase) o).signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    /** PurchasesResult: the owned purchases and the result of the query. */
    public static class a_2 {
        public List<Purchase> a;
        public e_2 b;

        public a_2(e_2 result, List<Purchase> purchases) {
            this.b = result;
            this.a = purchases;
        }
    }
}
