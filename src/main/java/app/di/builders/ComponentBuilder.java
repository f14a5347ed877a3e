/*
 * Declares a builder whose build call yields the singleton-scoped Hilt component.
 */
package app.di.builders;

import dagger.hilt.components.SingletonComponent;

public interface ComponentBuilder {
    SingletonComponent build();
}
