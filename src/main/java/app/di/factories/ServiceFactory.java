/*
 * Creates a new ClientSettings on each get from the Client fetched through client and the object
 * held in config's context field, which must be a Settings2 or the cast fails.
 */
package app.di.factories;

import settings.Settings2;

import data.Client;

import inject.ContextProvider;
import inject.DependencyProvider;
import inject.Provider;

public final class ServiceFactory implements Provider {
    public final DependencyProvider client;
    public final ContextProvider config;

    public ServiceFactory(DependencyProvider client, ContextProvider config) {
        this.client = client;
        this.config = config;
    }

    @Override
    public final Object get() {
        return new ClientSettings((Client)client.get(), (Settings2)config.context);
    }
}
