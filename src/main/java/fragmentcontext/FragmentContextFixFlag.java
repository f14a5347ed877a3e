package fragmentcontext;

import android.content.Context;

import app.support.Preconditions;

import java.util.Set;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Holds the value of the feature flag for the Fragment context fix.
 */
public final class FragmentContextFixFlag {

  /** Entry point that supplies the bound flag values. */
  public interface FlagEntryPoint {
    @FragmentGetContextFix.DisableFragmentGetContextFix
    Set<Boolean> flagValues();
  }

  /** Returns the bound flag value, or true when no value is bound. */
  public static boolean isContextFixEnabled(Context context) {
    Set<Boolean> flagValues =
        EntryPointAccessors.fromApplication(context, FlagEntryPoint.class).flagValues();
    // More than one bound value is treated as a configuration error rather than picking one
    // arbitrarily.
    Preconditions.checkState(
        flagValues.size() <= 1,
        "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // An empty set means no binding, so the fix stays on by default; the check above allows at
    // most one bound value.
    return flagValues.isEmpty() ? true : flagValues.iterator().next();
  }
}
