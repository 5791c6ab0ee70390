/*
 * Drives the privacy screen's progress bar from the WebView's loading progress.
 */
package app.handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelreria.agecalculator.databinding.ActivityPrivacyPolicyBinding;

/** Shows the page's loading progress in the privacy-policy screen and hides the bar at 100%. */
public final class ProgressChromeClient extends WebChromeClient {
    public final ActivityPrivacyPolicyBinding binding;

    public ProgressChromeClient(ActivityPrivacyPolicyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        binding.progressBar.setProgress(newProgress);
        // Any progress below 100 shows the bar again, so a new page load brings it back after an
        // earlier load had hidden it.
        binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
