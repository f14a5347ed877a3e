package app.di.builders;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Builds an activity-scoped component; activity must be called before build.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    ActivityComponentBuilder activity(@BindsInstance Activity activity);

    ActivityComponent build();
}
