// Stand-in for Play Billing's SkuDetails (R8: d.b.a.a.i_2): the store's JSON for one product.
package d.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class i_2 {
    /** original JSON */
    public final String a;
    public final JSONObject b;
    public final JSONObject json;

    public i_2(String originalJson) throws JSONException {
        this.a = originalJson;
        this.b = new JSONObject(originalJson);
        this.json = b;
    }

    /** product id */
    public String a() {
        return b.optString("productId");
    }

    /** product type, "inapp" or "subs" */
    public String b() {
        return b.optString("type");
    }

    /** package name the SKU names, "" when none */
    public String c() {
        return b.optString("packageName");
    }
}
