/*
 * A javax.inject Provider that builds a new SpecialCharacterViewModel on each get, fetching its
 * four constructor arguments from four providers in field order. The providers are typed
 * Provider<?>, so only the casts in get check them, and a wrong binding fails there with
 * ClassCastException.
 */
package app.specialcharacter;

import javax.inject.Provider;
import app.mapper.GirlModelMapper;

import app.injection.CharacterInteractor;
import app.injection.RemoteUserDataUpdater;
import usecase.SettingsEntity;


import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel;

public final class SpecialCharacterViewModelFactory implements Provider<Object> {
  /**
   * Yields the GirlModelMapper passed first, not a repository.
   */
  public final Provider<?> characterRepositoryProvider;

  /**
   * Yields a RemoteUserDataUpdater.
   */
  public final Provider<?> userRepositoryProvider;

  /**
   * Yields a SettingsEntity, cast in get.
   */
  public final Provider<?> useCaseProvider;

  /**
   * Yields a CharacterInteractor.
   */
  public final Provider<?> requestDataProvider;

  public SpecialCharacterViewModelFactory(Provider<?> characterRepositoryProvider,
      Provider<?> userRepositoryProvider, Provider<?> useCaseProvider,
      Provider<?> requestDataProvider) {
    this.characterRepositoryProvider = characterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.requestDataProvider = requestDataProvider;
  }

  @Override
  public final Object get() {
    GirlModelMapper characterRepository = (GirlModelMapper) characterRepositoryProvider.get();
    RemoteUserDataUpdater userRepository = (RemoteUserDataUpdater) userRepositoryProvider.get();
    SettingsEntity useCase = (SettingsEntity) useCaseProvider.get();
    CharacterInteractor requestData = (CharacterInteractor) requestDataProvider.get();
    return new SpecialCharacterViewModel(characterRepository, userRepository, useCase, requestData);
  }
}
