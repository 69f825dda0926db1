/*
 * Builds a new LexiconMatcher on every get from two SettingsCache values, passing the one from
 * firstProvider first and the one from secondProvider second; swapping the providers swaps the
 * arguments.
 */
package app.di.factories;

import inject.DependencyProvider;
import inject.Provider;

public final class PairFactory implements Provider {
  public final DependencyProvider firstProvider;

  public final DependencyProvider secondProvider;

  public PairFactory(DependencyProvider firstProvider, DependencyProvider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    SettingsCache first = (SettingsCache) firstProvider.get();
    SettingsCache second = (SettingsCache) secondProvider.get();
    return new LexiconMatcher(first, second);
  }
}
