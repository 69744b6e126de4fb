/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): shows the user
 * agreement ("app_terms") or the privacy policy ("app_privacy") page whose URL the starter puts.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(privacy ? "隐私政策" : "用户协议");
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
    }
}
