package app.di.builders;

import components.ApplicationComponent;

/**
 * Builds the single application-level component with no inputs.
 */
public interface ComponentBuilder {
    ApplicationComponent build();
}
