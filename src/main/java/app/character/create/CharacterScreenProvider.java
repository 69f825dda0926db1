package app.character.create;

import app.inject.LazyProvider;
import app.inject.Provider;

import app.mapper.DependencyProvider;
import app.mapper.GirlModelMapper;

import app.domain.CharacterEntity;
import app.domain.CharactersUseCase;
import app.domain.PreferenceStore;
import app.domain.ProfileStore;
import app.domain.RemoteUserDataUseCase;
import usecase.SettingsEntity;

/**
 * Each get() asks all five sources again and returns a new CreateCharacterViewModel. Whether the
 * dependencies themselves are shared is up to each source.
 */
public final class CharacterScreenProvider implements Provider {
    public final PreferenceStore preferenceStore;
    public final ProfileStore profileStore;
    public final DependencyProvider charactersProvider;
    public final DependencyProvider mapperProvider;
    public final LazyProvider characterProvider;

    public CharacterScreenProvider(PreferenceStore preferenceStore, ProfileStore profileStore, DependencyProvider charactersProvider, DependencyProvider mapperProvider, LazyProvider characterProvider) {
        this.preferenceStore = preferenceStore;
        this.profileStore = profileStore;
        this.charactersProvider = charactersProvider;
        this.mapperProvider = mapperProvider;
        this.characterProvider = characterProvider;
    }

    @Override
    public final Object get() {
        PreferenceStore preferenceStore = this.preferenceStore;
        // The casts fail with ClassCastException if a source supplies another type. That happens
        // before any view model is built.
        SettingsEntity settingsEntity = (SettingsEntity) preferenceStore.get();
        ProfileStore profileStore = this.profileStore;
        RemoteUserDataUseCase remoteUserDataUseCase = (RemoteUserDataUseCase) profileStore.get();
        DependencyProvider charactersProvider = this.charactersProvider;
        CharactersUseCase charactersUseCase = (CharactersUseCase) charactersProvider.get();
        DependencyProvider mapperProvider = this.mapperProvider;
        GirlModelMapper girlModelMapper = (GirlModelMapper) mapperProvider.get();
        LazyProvider characterProvider = this.characterProvider;
        CharacterEntity characterEntity = (CharacterEntity) characterProvider.get();

        // Arguments are positional and must keep the order of the CreateCharacterViewModel
        // constructor.
        return new CreateCharacterViewModel(
                settingsEntity,
                remoteUserDataUseCase,
                charactersUseCase,
                girlModelMapper,
                characterEntity
        );
    }
}
