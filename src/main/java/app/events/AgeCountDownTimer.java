/*
 * Counts a duration down in one-second ticks. On each tick it splits the time left into hours
 * within the current day and minutes within the current hour. It stores both values on the target
 * fragment and shows them in that fragment's two text views and two progress bars. Mode 0 casts
 * the target to AgeFragment and every other mode casts it to ResultFragment, so the mode must
 * match the fragment passed in or the cast throws ClassCastException.
 */
package app.events;

import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

public final class AgeCountDownTimer extends CountDownTimer {
    public final int mode;
    public final Fragment target;

    public AgeCountDownTimer(Fragment target, long duration, int mode) {
        // The duration is in milliseconds, and the tick interval is fixed at 1000 ms.
        super(duration, 1000L);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFinish() {}

    @Override
    public final void onTick(long millisUntilFinished) {
        switch(this.mode) {
            case 0: {
                // Example: with 90,061,000 ms left, there are 25 whole hours, minus 24 for the one
                // whole day, which gives 1. There are 1,501 whole minutes, minus 1,500 for the 25
                // whole hours, which also gives 1.
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                ((AgeFragment)target).remainingHours = timeUnit.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(timeUnit.toDays(millisUntilFinished));
                ((AgeFragment)target).remainingMinutes = timeUnit.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(millisUntilFinished));
                timeUnit.toSeconds(millisUntilFinished);
                TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millisUntilFinished));
                ((AgeFragment)target).remainingHoursText.setText(String.valueOf(((AgeFragment)target).remainingHours));
                ((AgeFragment)target).binding.progressBarHours.setProgress(((int)((AgeFragment)target).remainingHours));
                ((AgeFragment)target).remainingMinutesText.setText(String.valueOf(((AgeFragment)target).remainingMinutes));
                ((AgeFragment)target).binding.progressBarMinutes.setProgress(((int)((AgeFragment)target).remainingMinutes));
                return;
            }
            default: {
                // The same hour/minute split as mode 0.
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                ((ResultFragment)target).remainingHours = timeUnit.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(timeUnit.toDays(millisUntilFinished));
                ((ResultFragment)target).remainingMinutes = timeUnit.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(millisUntilFinished));
                timeUnit.toSeconds(millisUntilFinished);
                TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millisUntilFinished));
                ((ResultFragment)target).remainingHoursText.setText(String.valueOf(((ResultFragment)target).remainingHours));
                ((ResultFragment)target).binding.progressBarHours.setProgress(((int)((ResultFragment)target).remainingHours));
                ((ResultFragment)target).remainingMinutesText.setText(String.valueOf(((ResultFragment)target).remainingMinutes));
                ((ResultFragment)target).binding.progressBarMinutes.setProgress(((int)((ResultFragment)target).remainingMinutes));
            }
        }
    }
}
