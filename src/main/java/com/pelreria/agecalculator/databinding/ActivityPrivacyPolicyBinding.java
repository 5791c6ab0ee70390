/*
 * Holds the privacy screen's WebView, its progress bar and an offline view, looked up once when
 * inflate is called.
 */
package com.pelreria.agecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pelreria.agecalculator.R;

/** View binding of activity_privacy_policy. */
public final class ActivityPrivacyPolicyBinding {
    private final View root;
    public final WebView webView;
    public final ProgressBar progressBar;
    /**
     * Kept as a plain View, so callers can only toggle or position it, with no widget-specific
     * methods.
     */
    public final View offline;

    private ActivityPrivacyPolicyBinding(View root) {
        this.root = root;
        // Unchecked lookups: a missing id leaves its field null.
        webView = root.findViewById(R.id.webView);
        progressBar = root.findViewById(R.id.progressBar);
        offline = root.findViewById(R.id.offline);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return new ActivityPrivacyPolicyBinding(inflater.inflate(R.layout.activity_privacy_policy, null, false));
    }
}
