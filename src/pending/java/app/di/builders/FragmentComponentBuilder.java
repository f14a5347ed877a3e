package app.di.builders;

import androidx.fragment.app.Fragment;

import components.FragmentComponent;

/**
 * Builds a fragment-scoped component; setFragment must be called before build.
 */
public interface FragmentComponentBuilder {
    FragmentComponentBuilder setFragment(Fragment fragment);

    FragmentComponent build();
}
