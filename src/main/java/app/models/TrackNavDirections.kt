/*
 * Builds the navigation action from the phone-entry screen to the track-application screen,
 * carrying the landline number. Callers must go through toTrackApplication, since the action class
 * is private. Its arguments bundle puts the number under "landlineNumber", the key that
 * TrackApplicationFragmentArgs.fromBundle reads.
 */
package app.models

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnenia.idm.R

class TrackNavDirections {
  public companion object ActionFactory {
    public fun toTrackApplication(landlineNumber: String): NavDirections =
        ActionTrackMyApplicationEnterPhoneFragmentToTrackApplicationFragment(landlineNumber)

  }

  private class ActionTrackMyApplicationEnterPhoneFragmentToTrackApplicationFragment(
    private val landlineNumber: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_trackMyApplicationEnterPhoneFragment_to_trackApplicationFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes to a returned bundle do not affect later
        // reads.
        val result = Bundle()
        result.putString("landlineNumber", this.landlineNumber)
        return result
      }

    /**
     * Two actions are equal when their numbers are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionTrackMyApplicationEnterPhoneFragmentToTrackApplicationFragment) return false
      return landlineNumber == other.landlineNumber
    }

    override fun hashCode(): Int = landlineNumber.hashCode()

    override fun toString(): String =
        "ActionTrackMyApplicationEnterPhoneFragmentToTrackApplicationFragment(landlineNumber=${landlineNumber})"
  }
}
