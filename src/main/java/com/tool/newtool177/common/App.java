/*
 * Application subclass of VTBApplication that exposes the channel name and the user-agreement and
 * privacy page addresses as constants, and overrides initThirdSdk so that it starts nothing.
 */
package com.tool.newtool177.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: the channel and the pages of the user agreement and privacy policy that the
 * launcher hands on.
 */
public class App extends VTBApplication {
    public static final String CHANNEL_NAME = "official";
    public static final String TERMS_URL = "https://resource.vendor.example/agreement/terms.html";
    public static final String PRIVACY_URL = "https://resource.vendor.example/agreement/privacy.html";

    @Override
    public void initThirdSdk() {
        // The only third-party SDK is the ad layer, whose stand-in needs no start.
    }
}
