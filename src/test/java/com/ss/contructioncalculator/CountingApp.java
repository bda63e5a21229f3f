package com.ss.contructioncalculator;

/** Test-only application: counts the calls of adShow(), set with @Config(application = ...). */
public class CountingApp extends MyApplication {
    int adShows;

    @Override
    public void adShow() {
        adShows++;
        super.adShow();
    }
}
