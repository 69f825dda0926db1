/*
 * Builds a new ServiceBundle on every get from a Settings2, a Repository and a Preferences,
 * fetched in that order from the three providers; a provider yielding another type fails at its
 * cast.
 */
package app.di.factories;

import settings.Settings2;

import prefs.Preferences;

import data.Repository;

import inject.DependencyProvider;
import inject.Provider;

public final class TripleFactory implements Provider {
  /**
   * Must yield a Settings2, despite the field name.
   */
  public final DependencyProvider apiProvider;

  public final DependencyProvider databaseProvider;

  public final DependencyProvider preferencesProvider;

  public TripleFactory(DependencyProvider apiProvider, DependencyProvider databaseProvider,
      DependencyProvider preferencesProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    Settings2 api = (Settings2) apiProvider.get();
    Repository database = (Repository) databaseProvider.get();
    Preferences preferences = (Preferences) preferencesProvider.get();
    return new ServiceBundle(api, database, preferences);
  }
}
