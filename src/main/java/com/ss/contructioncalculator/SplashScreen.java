/*
 * Shows a splash layout in the saved language, then after a fixed delay opens Main2Activity,
 * finishes itself and asks the application to show an ad. The language code is read from and
 * written back to the "Language" key of the "CommonPrefs" preferences, and it is applied before
 * the layout is inflated.
 */
package com.ss.contructioncalculator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import java.util.Locale;

public class SplashScreen extends Activity {

    /**
     * Delay in milliseconds before the runnable below starts Main2Activity.
     */
    private static int SPLASH_TIME_OUT = 4000;
    public Locale myLocale;
    MyApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView so that strings in the splash layout resolve in the saved
        // language.
        loadLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The cast throws ClassCastException unless the app's Application class is MyApplication.
        application = (MyApplication) getApplication();
        // The Handler is bound to the main thread's looper, so the runnable runs there after the
        // delay; finish keeps the splash screen off the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent home = new Intent(SplashScreen.this, Main2Activity.class);
                startActivity(home);
                SplashScreen.this.finish();
                application.adShow();
            }
        }, SPLASH_TIME_OUT);
    }

    public void loadLocale() {
        SharedPreferences preferences = getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        // The default "" means no saved language, and changeLang then returns without touching the
        // locale.
        String language = preferences.getString("Language", "");
        changeLang(language);
    }

    public void saveLocale(String lang) {
        SharedPreferences preferences = getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    public void changeLang(String lang) {
        if (lang.equalsIgnoreCase("")) return;
        myLocale = new Locale(lang);
        // When called from loadLocale, this writes back the value just read; commit writes
        // synchronously.
        saveLocale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

}
