package app.specialcharacter;

import app.mapper.GirlModelMapper;

import usecases.CharactersUseCase;
import usecases.RemoteUserDataUseCase;
import usecase.SettingsEntity;

import javax.inject.Provider;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel;

/**
 * Each value is resolved on every get() and cast to the type the view model constructor expects.
 * The field types and names do not decide the casts, so go by the casts when rewiring.
 */
public final class SpecialCharacterViewModelFactory implements Provider {
  public final Provider characterRepositoryProvider;

  public final Provider userRepositoryProvider;

  public final Provider useCaseProvider;

  public final Provider requestDataProvider;

  public SpecialCharacterViewModelFactory(Provider characterRepositoryProvider,
      Provider userRepositoryProvider, Provider useCaseProvider,
      Provider requestDataProvider) {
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
