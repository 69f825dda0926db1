/*
 * Builds a CreateCharacterViewModel on each get call. It takes a settings entity, a remote user
 * data updater, a character interactor, a girl model mapper and a character entity from five
 * injected providers. The providers are untyped, so each result is cast to its expected type, and
 * a wrong binding throws ClassCastException here. Nothing is cached: every call asks each provider
 * again and returns a new view model.
 */
package app.character.create;

import javax.inject.Provider;

import app.mapper.GirlModelMapper;

import app.domain.CharacterEntity;
import app.injection.CharacterInteractor;
import app.injection.RemoteUserDataUpdater;
import usecase.SettingsEntity;

public final class CharacterScreenProvider implements Provider<Object> {
    /**
     * Typed as Provider<?>, so the compiler cannot check the bindings; each provider must supply
     * the type that get casts it to.
     */
    public final Provider<?> preferenceStore;
    public final Provider<?> profileStore;
    public final Provider<?> charactersProvider;
    public final Provider<?> mapperProvider;
    public final Provider<?> characterProvider;

    public CharacterScreenProvider(Provider<?> preferenceStore, Provider<?> profileStore, Provider<?> charactersProvider, Provider<?> mapperProvider, Provider<?> characterProvider) {
        this.preferenceStore = preferenceStore;
        this.profileStore = profileStore;
        this.charactersProvider = charactersProvider;
        this.mapperProvider = mapperProvider;
        this.characterProvider = characterProvider;
    }

    @Override
    public final Object get() {
        Provider<?> preferenceStore = this.preferenceStore;
        // The providers are queried in the same order as the view model's constructor arguments.
        SettingsEntity settingsEntity = (SettingsEntity) preferenceStore.get();
        Provider<?> profileStore = this.profileStore;
        RemoteUserDataUpdater remoteUserDataUseCase = (RemoteUserDataUpdater) profileStore.get();
        Provider<?> charactersProvider = this.charactersProvider;
        CharacterInteractor charactersUseCase = (CharacterInteractor) charactersProvider.get();
        Provider<?> mapperProvider = this.mapperProvider;
        GirlModelMapper girlModelMapper = (GirlModelMapper) mapperProvider.get();
        Provider<?> characterProvider = this.characterProvider;
        CharacterEntity characterEntity = (CharacterEntity) characterProvider.get();

        return new CreateCharacterViewModel(
                settingsEntity,
                remoteUserDataUseCase,
                charactersUseCase,
                girlModelMapper,
                characterEntity
        );
    }
}
