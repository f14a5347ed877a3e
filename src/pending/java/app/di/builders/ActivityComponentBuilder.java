package app.di.builders;

import android.app.Activity;

import components.ActivityComponent;

/**
 * Builds an activity-scoped component; setActivity must be called before build.
 */
public interface ActivityComponentBuilder {
    ActivityComponentBuilder setActivity(Activity activity);

    ActivityComponent build();
}
