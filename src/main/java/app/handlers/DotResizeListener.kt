/*
 * On each animation frame, writes the animator's Int value into the shared LayoutParams, as width
 * when which is 0 and as height for any other value. It then reassigns the params to dots[index]
 * so the dot is laid out again, and skips a null slot.
 */
package app.handlers

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.LinearLayout

class DotResizeListener(
    private val params: LinearLayout.LayoutParams,
    private val dots: Array<ImageView?>,
    private val index: Int,
    private val which: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (which) {
            0 -> { // width
                // animatedValue must be an Int, as produced by ValueAnimator.ofInt, or this cast
                // throws.
                params.width = anim.animatedValue as Int
                dots[index]?.layoutParams = params
            }
            else -> { // height
                params.height = anim.animatedValue as Int
                dots[index]?.layoutParams = params
            }
        }
    }
}
