// Stand-in for OpenIAB's Inventory: the owned, unconsumed purchases by SKU.
package org.onepf.oms.appstore.googleUtils;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> purchases;

    public Inventory(Map<String, Purchase> purchases) {
        this.purchases = new HashMap<String, Purchase>(purchases);
    }

    /** Null when the SKU is not owned. */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
