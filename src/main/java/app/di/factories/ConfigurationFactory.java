/*
 * Builds a new LexiconEntry on every get from five dependencies, each resolved through its own
 * DependencyProvider in a fixed order: repository, analytics, settings, session, profile. Each
 * result is cast to the constructor's parameter type, so a provider wired to the wrong object
 * fails with ClassCastException inside get, not when the factory is built.
 */
package app.di.factories;

import analytics.Analytics;

import data.Client;
import data.Repository;

import inject.DependencyProvider;
import inject.Provider;

public final class ConfigurationFactory implements Provider {
  public final DependencyProvider repositoryProvider;

  public final DependencyProvider analyticsProvider;

  /**
   * Must yield a Client; get casts it as such.
   */
  public final DependencyProvider settingsProvider;

  public final DependencyProvider sessionProvider;

  public final DependencyProvider profileProvider;

  public ConfigurationFactory(DependencyProvider repositoryProvider,
      DependencyProvider analyticsProvider, DependencyProvider settingsProvider,
      DependencyProvider sessionProvider, DependencyProvider profileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public final Object get() {
    Repository repository = (Repository) repositoryProvider.get();
    Analytics analytics = (Analytics) analyticsProvider.get();
    Client settings = (Client) settingsProvider.get();
    Session session = (Session) sessionProvider.get();
    Profile profile = (Profile) profileProvider.get();
    return new LexiconEntry(repository, analytics, settings, session, profile);
  }
}
