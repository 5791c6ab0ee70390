/*
 * Runs the splash step: it records the screen height in dp into AppState, destroys and clears the
 * four native ad fields on NativeAdLoader, and reads a stored boolean. It then hands control to
 * routeAfterSplash in a lifecycle coroutine.
 */
package com.pelreria.agecalculator.activities.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdLoader
import app.handlers.routeAfterSplash
import app.state.AppState
import com.pelreria.agecalculator.databinding.ActivitySplashScreenBinding
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    var firstTime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val displayMetrics = DisplayMetrics()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, 2400 px at density 3 gives 800 dp, which IntroActivity compares against its
        // 640 and 740 thresholds.
        AppState.screenHeight = displayMetrics.heightPixels / displayMetrics.density

        // Each field is destroyed and then set to null, so a later reader finds no cached ad.
        NativeAdLoader.addEventNativeAd?.destroy()
        NativeAdLoader.addEventNativeAd = null

        NativeAdLoader.cachedNativeAd?.destroy()
        NativeAdLoader.cachedNativeAd = null

        NativeAdLoader.otherCachedNativeAd?.destroy()
        NativeAdLoader.otherCachedNativeAd = null

        NativeAdLoader.moreNativeAd?.destroy()
        NativeAdLoader.moreNativeAd = null

        val prefs: SharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE)
        // firstTime falls back to false when the "firsTime" key was never written.
        firstTime = prefs.getBoolean("firsTime", false)

        // The routing coroutine runs in lifecycleScope, so it is cancelled if this activity is
        // destroyed before it finishes.
        this.lifecycleScope.launch { routeAfterSplash(this@SplashActivity) }
    }
}
