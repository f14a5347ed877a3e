package app.intents

import android.content.Intent
import androidx.fragment.app.Fragment

fun mapIntent(latitude: Double, longitude: Double): Intent {
    // Coordinates are written with Double.toString, so 45.5 and -73.6 give query=45.5,-73.6.
    return viewUrlIntent("https://www.google.com/maps/search/?api=1&query=$latitude,$longitude")
}

fun Fragment.showMap(latitude: Double, longitude: Double) {
    // Starts directly, without the chooser or application-id extra that openUrl adds.
    startActivity(mapIntent(latitude, longitude))
}
