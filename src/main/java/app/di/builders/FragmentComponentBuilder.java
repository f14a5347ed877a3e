package app.di.builders;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Builds a fragment-scoped component; fragment must be called before build.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);

    FragmentComponent build();
}
