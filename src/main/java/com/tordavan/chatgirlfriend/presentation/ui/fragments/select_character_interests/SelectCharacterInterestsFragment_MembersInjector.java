/*
 * Fills the injected fields of a SelectCharacterInterestsFragment from three Dagger providers. The
 * injectMembers method sets caltaLiaUseCase straight from its provider. It builds userLevelUseCase
 * as a new SettingsEntity around the repository taken from the provided UserLevelManager. It
 * passes the view-model factory through injectFactory, which is public and static, so it can also
 * be called on its own.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests;

import app.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.injection.PaywallManager;
import app.injection.UserLevelManager;
import usecase.SettingsEntity;

public final class SelectCharacterInterestsFragment_MembersInjector implements MembersInjector<SelectCharacterInterestsFragment> {
  private final Provider<PaywallManager> caltaLiaUseCaseProvider;

  private final Provider<UserLevelManager> userLevelUseCaseProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public SelectCharacterInterestsFragment_MembersInjector(
      Provider<PaywallManager> caltaLiaUseCaseProvider,
      Provider<UserLevelManager> userLevelUseCaseProvider, Provider<ViewModelFactory> factoryProvider) {
    this.caltaLiaUseCaseProvider = caltaLiaUseCaseProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectCharacterInterestsFragment> create(
      Provider<PaywallManager> caltaLiaUseCaseProvider,
      Provider<UserLevelManager> userLevelUseCaseProvider, Provider<ViewModelFactory> factoryProvider) {
    return new SelectCharacterInterestsFragment_MembersInjector(caltaLiaUseCaseProvider, userLevelUseCaseProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SelectCharacterInterestsFragment instance) {
    instance.caltaLiaUseCase = caltaLiaUseCaseProvider.get();
    // The field receives a SettingsEntity, not the UserLevelManager itself. Only the result of
    // getUserLevelRepository is kept, and a new wrapper is made on every injection.
    instance.userLevelUseCase = new SettingsEntity(userLevelUseCaseProvider.get().getUserLevelRepository());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectCharacterInterestsFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
