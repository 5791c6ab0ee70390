package com.pelreria.agecalculator.activities.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.handlers.SplashRouter2
import app.state.AppState
import com.pelreria.agecalculator.databinding.ActivitySplashScreenBinding
import com.google.android.gms.internal.play_billing.h3_2
import h.l_2
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : l_2() {

    var firstTime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val displayMetrics = DisplayMetrics()
        val display = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display.defaultDisplay.getMetrics(displayMetrics)
        // Stored in dp for IntroActivity's size thresholds. For example, 2400 px at density 3.0 is
        // 800 dp.
        AppState.screenHeight = displayMetrics.heightPixels / displayMetrics.density

        // Each field is cancelled and then set to null, so later code finds nothing left over.
        h3_2.f?.cancel()
        h3_2.f = null

        h3_2.d?.cancel()
        h3_2.d = null

        h3_2.e?.cancel()
        h3_2.e = null

        h3_2.g?.cancel()
        h3_2.g = null

        val prefs: SharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE)
        // A missing key reads as false. The key string must match the writer exactly.
        firstTime = prefs.getBoolean("firsTime", false)

        // firstTime is set before this launch. The coroutine is tied to this activity's lifecycle.
        this.lifecycleScope.launch(block = SplashRouter2(this))
    }
}
