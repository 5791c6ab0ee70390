/*
 * Shows a privacy policy page in a WebView when the active network has a wifi, cellular, ethernet
 * or bluetooth transport, and otherwise reveals an offline view. The chrome and web view clients
 * are attached before loadUrl so that they see the page's first progress and navigation events.
 */
package com.pelreria.agecalculator.activities.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import app.handlers.LoadInWebViewClient
import app.handlers.ProgressChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.pelreria.agecalculator.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrivacyPolicyBinding

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

        // A missing active network and missing capabilities both fall into the null branch, which
        // gives false.
        val hasInternet = when {
            networkCapabilities == null -> false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }

        if (hasInternet) {

            binding.webView.webChromeClient = ProgressChromeClient(binding)
            binding.webView.webViewClient = LoadInWebViewClient()

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl("https://developer.example/privacy-policy/")

        } else {

            // When offline, no client is set and nothing is loaded, so showing the offline view is
            // the only change.
            binding.offline.visibility = View.VISIBLE
        }
    }
}
