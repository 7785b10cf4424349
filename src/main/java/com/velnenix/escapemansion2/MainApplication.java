/*
 * Application subclass that publishes itself as a static instance and, at startup, loads the
 * localized string set matching the device language. It records the chosen language code in
 * Constants.LOCAL. It also loads the AsyncTask class during startup.
 */
package com.velnenix.escapemansion2;

import android.app.Application;
import android.util.Log;

import com.velnenix.escapemansion2.objects.StringsResourcesDE;
import com.velnenix.escapemansion2.objects.StringsResourcesEN;
import com.velnenix.escapemansion2.objects.StringsResourcesES;
import com.velnenix.escapemansion2.objects.StringsResourcesFR;
import com.velnenix.escapemansion2.objects.StringsResourcesJA;
import com.velnenix.escapemansion2.objects.StringsResourcesKO;
import com.velnenix.escapemansion2.objects.StringsResourcesRU;
import com.velnenix.escapemansion2.objects.StringsResourcesZHCH;
import com.velnenix.escapemansion2.objects.StringsResourcesZHTW;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.Locale;

public class MainApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static MainApplication instance;


    public MainApplication() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        setLanguageStrings();
        try {
            // Loads and initializes the AsyncTask class during application start; any Throwable is
            // swallowed.
            Class.forName("android.os.AsyncTask");
        } catch(Throwable ignore) {
            // ignored
        }
    }

    private void setLanguageStrings() {
        // English strings are initialized first for every locale, and again in the fallback
        // branch.
        StringsResourcesEN.init();
        Locale localeDevice = Locale.getDefault();
        String lang = localeDevice.getLanguage();
        // Only an exact match with Locale.TRADITIONAL_CHINESE (zh_TW) gives "zh_TW"; any other
        // Chinese locale, such as zh_HK, becomes "zh_CH".
        if (lang.equals("zh")) {
            if (localeDevice.equals(Locale.TRADITIONAL_CHINESE)) {
                lang = "zh_TW";
            } else {
                lang = "zh_CH";
            }
        }
        Constants.LOCAL = lang;
        if(lang.equals("ru")) {
            Log.i("TAG", "LANG ru");
            StringsResourcesRU.init();
        } else if(lang.equals("zh_TW")) {
            StringsResourcesZHTW.init();
        } else if(lang.equals("zh_CH")) {
            StringsResourcesZHCH.init();
        } else if(lang.equals("ja")) {
            StringsResourcesJA.init();
        } else if(lang.equals("ko")) {
            StringsResourcesKO.init();
        } else if(lang.equals("de")) {
            StringsResourcesDE.init();
        } else if(lang.equals("fr")) {
            StringsResourcesFR.init();
        } else if(lang.equals("es")) {
            StringsResourcesES.init();
        } else {
            // Languages not listed above, for example "it", are recorded as "en" and get the
            // English strings.
            Constants.LOCAL = "en";
            StringsResourcesEN.init();
        }
    }

    public static MainApplication getInstance() {
        return instance;
    }
}
