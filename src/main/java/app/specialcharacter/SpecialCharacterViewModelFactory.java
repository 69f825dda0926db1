package app.specialcharacter;

import mapper.DependencyRef;
import app.mapper.GirlModelMapper;

import usecases.CharactersUseCase;
import usecases.ProfileStore;
import usecases.PreferenceStore;
import usecases.RemoteUserDataUseCase;
import usecase.SettingsEntity;

import provision.ValueProvider;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel;

/**
 * Each value is resolved on every get() and cast to the type the view model constructor expects.
 * The field types and names do not decide the casts, so go by the casts when rewiring.
 */
public final class SpecialCharacterViewModelFactory implements ValueProvider {
  public final DependencyRef characterRepositoryProvider;

  public final ProfileStore userRepositoryProvider;

  public final PreferenceStore useCaseProvider;

  public final DependencyRef requestDataProvider;

  public SpecialCharacterViewModelFactory(DependencyRef characterRepositoryProvider,
      ProfileStore userRepositoryProvider, PreferenceStore useCaseProvider,
      DependencyRef requestDataProvider) {
    this.characterRepositoryProvider = characterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.requestDataProvider = requestDataProvider;
  }

  @Override
  public final Object get() {
    GirlModelMapper characterRepository = (GirlModelMapper) characterRepositoryProvider.get();
    RemoteUserDataUseCase userRepository = (RemoteUserDataUseCase) userRepositoryProvider.get();
    SettingsEntity useCase = (SettingsEntity) useCaseProvider.get();
    CharactersUseCase requestData = (CharactersUseCase) requestDataProvider.get();
    return new SpecialCharacterViewModel(characterRepository, userRepository, useCase, requestData);
  }
}
