/*
 * Carries one required NewsDTO argument through a Bundle under the key "news": toBundle writes it
 * and fromBundle reads it back, so both must use the same key. Both methods check at runtime
 * whether NewsDTO is Parcelable or Serializable to choose how it is stored. If it is neither, they
 * throw UnsupportedOperationException.
 */
package app.models

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.NewsDTO
import java.io.Serializable

data class LatestNewsDetailsFragmentArgs(
  val news: NewsDTO,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(NewsDTO::class.java)) {
      result.putParcelable("news", this.news as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsDTO::class.java)) {
      result.putSerializable("news", this.news as Serializable)
    } else {
      throw UnsupportedOperationException(NewsDTO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object LatestNewsDetailsArgsFactory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LatestNewsDetailsFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the app's NewsDTO class when the value
      // is read.
      bundle.setClassLoader(LatestNewsDetailsFragmentArgs::class.java.getClassLoader())
      val __news : NewsDTO?
      if (bundle.containsKey("news")) {
        if (Parcelable::class.java.isAssignableFrom(NewsDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsDTO::class.java)) {
          __news = bundle.get("news") as NewsDTO?
        } else {
          throw UnsupportedOperationException(NewsDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, and so is a missing key below, so the returned
        // args always hold a non-null news.
        if (__news == null) {
          throw IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
      }
      return LatestNewsDetailsFragmentArgs(__news)
    }
  }
}
