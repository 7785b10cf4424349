// Stand-in for OpenIAB's OpenIabHelper: a local store with no network that answers unpaid. Nothing
// can be bought; only a test's addPurchaseForTest puts an owned purchase in the store, which the
// inventory then reports and consuming removes. Listeners are called on the main looper.
package org.onepf.oms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;
import org.onepf.oms.appstore.googleUtils.Inventory;
import org.onepf.oms.appstore.googleUtils.Purchase;

import java.util.LinkedHashMap;
import java.util.Map;

public class OpenIabHelper {
    /** Owned, unconsumed purchases by SKU; shared like a device's store account. */
    private static final Map<String, Purchase> owned = new LinkedHashMap<String, Purchase>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IabHelper.OnIabPurchaseFinishedListener purchaseListener;
    private int purchaseRequestCode;

    /** Test-only: puts an owned purchase of sku in the store. No main code calls it. */
    public static void addPurchaseForTest(String sku, String orderId) {
        synchronized (owned) {
            owned.put(sku, new Purchase(sku, orderId));
        }
    }

    /** The store keys are not needed: no purchase is ever verified. */
    public OpenIabHelper(Context context, Map<String, String> storeKeys) {
    }

    public void startSetup(final IabHelper.OnIabSetupFinishedListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onIabSetupFinished(new IabResult(true, "Setup successful"));
            }
        });
    }

    public void queryInventoryAsync(final IabHelper.QueryInventoryFinishedListener listener) {
        handler.post(new Runnable() {
            public void run() {
                Inventory inventory;
                synchronized (owned) {
                    inventory = new Inventory(owned);
                }
                listener.onQueryInventoryFinished(new IabResult(true, "Inventory refresh successful"), inventory);
            }
        });
    }

    /** The local store sells nothing: the flow always ends failed, with no purchase. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            final IabHelper.OnIabPurchaseFinishedListener listener, String extraData) {
        purchaseListener = listener;
        purchaseRequestCode = requestCode;
        handler.post(new Runnable() {
            public void run() {
                if (purchaseListener == listener) {
                    purchaseListener = null;
                }
                listener.onIabPurchaseFinished(new IabResult(false, "Billing unavailable"), null);
            }
        });
    }

    /** True only for the request code of a purchase flow that has not ended yet. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return purchaseListener != null && requestCode == purchaseRequestCode;
    }

    /** Succeeds only for a purchase the store holds, which it then removes. */
    public void consumeAsync(final Purchase purchase, final IabHelper.OnConsumeFinishedListener listener) {
        handler.post(new Runnable() {
            public void run() {
                boolean consumed;
                synchronized (owned) {
                    consumed = owned.get(purchase.getSku()) == purchase;
                    if (consumed) {
                        owned.remove(purchase.getSku());
                    }
                }
                listener.onConsumeFinished(purchase, new IabResult(consumed,
                        consumed ? "Successful consume of sku " + purchase.getSku() : "Item not owned"));
            }
        });
    }

    /** Drops the answers not yet delivered. */
    public void dispose() {
        handler.removeCallbacksAndMessages(null);
        purchaseListener = null;
    }
}
