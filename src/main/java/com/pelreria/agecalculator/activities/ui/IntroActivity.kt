/*
 * Drives a two-page intro screen with a dot indicator and optional ads. onCreate loads a native ad
 * for non-premium users who are online, shows any stored full-screen ad, sizes the pager, and
 * wires the adapter, page listener and next button. updateDots takes its dot count from slides, so
 * slides must be set before its first call. Each call to updateDots reassigns the two animator
 * fields.
 */
package com.pelreria.agecalculator.activities.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.ClickHandler
import app.ads.NativeAdLoader
import app.adapter.LayoutPagerAdapter
import app.billing.BillingManager
import app.handlers.AdStateResetCallback
import app.handlers.DotResizeListener
import app.handlers.IntroActivityRef
import app.state.AppState
import com.pelreria.agecalculator.R
import com.pelreria.agecalculator.databinding.ActivityIntroBinding

class IntroActivity : AppCompatActivity() {

    lateinit var binding: ActivityIntroBinding
    var currentPosition = INITIAL_POSITION
    var pagerHeightRatio = 0f

    val slideLayouts = intArrayOf(
        R.layout.slide_one,
        R.layout.slide_two
    )

    /**
     * Stays empty until onCreate copies slideLayouts into it, so a call to updateDots before that
     * would draw no dots.
     */
    var slides = IntArray(0)

    /**
     * These are assigned only when updateDots builds the active dot, and reading them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var widthAnimator: ValueAnimator
    lateinit var heightAnimator: ValueAnimator

    companion object {

        const val INITIAL_POSITION = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Online means the active network reports a wifi, cellular, ethernet or bluetooth
        // transport, and a missing network or missing capabilities yields false.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = network?.let { cm.getNetworkCapabilities(it) }
        val hasInternet = capabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } ?: false

        if (hasInternet && !BillingManager.isPremiumUser()) {
            // AppState.screenHeight is in dp, so a 720 dp screen takes the ads container and a 780
            // dp screen takes the ads130 one.
            if (AppState.screenHeight.let { it <= 740 }) {
                binding.ads.visibility = View.VISIBLE
                NativeAdLoader.loadInto(this, binding.loadingtext, binding.flAdplaceholder, binding.flAdplaceholder)
            } else {
                binding.ads130.visibility = View.VISIBLE
                NativeAdLoader.loadInto(this, binding.loadingtext130, binding.flAdplaceholder130, binding.flAdplaceholder130)
            }
        }

        val fullScreenAd = AppState.interstitialAd
        fullScreenAd?.let {
            it.show(this)
            AppState.interstitialAd!!.setFullScreenContentCallback(AdStateResetCallback())
        }

        // Shorter screens give the pager more height, so 600 dp gets 0.65 of the parent and 700 dp
        // gets 0.60.
        pagerHeightRatio =
            if (AppState.screenHeight.let { it <= 640 })
                .65f
            else
                .60f

        val params =
            binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentHeight = pagerHeightRatio
        binding.viewPager.layoutParams = params

        slides = slideLayouts

        binding.viewPager.adapter = LayoutPagerAdapter(this, slides)

        binding.viewPager.addOnPageChangeListener(IntroActivityRef(this))
        updateDots(currentPosition)
        binding.btnNext.setOnClickListener(ClickHandler(this, 2, binding))
    }

    /**
     * With two slides and position 1, dot 0 gets the inactive drawable at the cm_dp_8 size, and
     * dot 1 gets the active drawable with its width animated from cm_dp_8 to cm_dp_16.
     */
    fun updateDots(position: Int) {

        val dotsCount = slides.size
        val dots = arrayOfNulls<ImageView>(dotsCount)

        // Clearing first keeps exactly one dot per slide, because without it each page change
        // would append another full set.
        binding.dotsLayout.removeAllViews()

        for (i in 0 until dotsCount) {
            dots[i] = ImageView(this).apply {
                setImageResource(
                    if (i == position) R.drawable.dot_active
                    else R.drawable.dot_inactive
                )
            }

            val dotParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val dotWidth = resources.getDimensionPixelSize(R.dimen.cm_dp_8)

            if (i == position) {
                widthAnimator = ValueAnimator.ofInt(
                    resources.getDimensionPixelSize(R.dimen.cm_dp_8),
                    resources.getDimensionPixelSize(R.dimen.cm_dp_16)
                ).apply {
                    addUpdateListener(
                        DotResizeListener(
                            dotParams,
                            dots,
                            i,
                            0
                        )
                    )
                }

                // Both ends are cm_dp_8, so the height stays constant while the width grows.
                heightAnimator = ValueAnimator.ofInt(
                    resources.getDimensionPixelSize(R.dimen.cm_dp_8),
                    resources.getDimensionPixelSize(R.dimen.cm_dp_8)
                ).apply {
                    addUpdateListener(
                        DotResizeListener(
                            dotParams,
                            dots,
                            i,
                            1
                        )
                    )
                }

                // Both animators run together for 300 ms at a linear rate, and the set starts
                // before the dot is added to the row.
                AnimatorSet().apply {
                    playTogether(widthAnimator, heightAnimator)
                    duration = 300
                    interpolator = LinearInterpolator()
                    start()
                }
            } else {
                dotParams.width = dotWidth
                dotParams.height = resources.getDimensionPixelSize(R.dimen.cm_dp_8)
            }

            // setMargins takes raw pixels, so this 4 px gap is not scaled by screen density.
            dotParams.setMargins(4, 0, 4, 0)
            // Both resize listeners hold this same dotParams object, so their updates act on the
            // params attached here.
            dots[i]?.layoutParams = dotParams

            binding.dotsLayout.addView(dots[i])
        }
    }
}
