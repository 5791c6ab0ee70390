/*
 * Waits 200 ms, then sets the activity's header icon to the event's drawable resource.
 */
package app.handlers

import model.Event
import com.pelreria.agecalculator.activities.ui.UpcomingEventsActivity
import kotlinx.coroutines.delay

suspend fun updateEventIcon(activity: UpcomingEventsActivity, item: Event) {
    delay(200)
    activity.binding.icEventHeader.setImageResource(item.eventIcon)
}
