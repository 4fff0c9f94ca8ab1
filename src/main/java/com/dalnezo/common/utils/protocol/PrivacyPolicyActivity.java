package com.dalnezo.common.utils.protocol;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dalnezo.R;

/**
 * Shows the user agreement (clickAct "UA") or the privacy policy (any other clickAct) from the
 * network in a WebView.
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        boolean userAgreement = "UA".equals(getIntent().getStringExtra("clickAct"));
        webView.loadUrl(getString(userAgreement ? R.string.user_agreement_url : R.string.privacy_policy_url));
    }
}
