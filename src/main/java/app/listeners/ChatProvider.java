/*
 * Dagger provider that builds a ToolbarViewModel on every get() call. Each call pulls a
 * SettingsEntity and a RemoteUserDataUseCase from the two injected factories and passes both to
 * the constructor.
 */
package app.listeners;

import app.userdata.RemoteUserDataUseCase;
import app.userdata.RemoteUserDataUseCaseFactory;
import app.userdata.SettingsEntity;
import app.userdata.SettingsEntityFactory;

public final class ChatProvider implements dagger.internal.Provider {
    public final SettingsEntityFactory settingsEntityFactory;
    public final RemoteUserDataUseCaseFactory remoteUserDataUseCaseFactory;

    public ChatProvider(RemoteUserDataUseCaseFactory remoteUserDataUseCaseFactory, SettingsEntityFactory settingsEntityFactory) {
        this.settingsEntityFactory = settingsEntityFactory;
        this.remoteUserDataUseCaseFactory = remoteUserDataUseCaseFactory;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // The casts throw ClassCastException if a factory returns another type. The constructor
        // takes the use case first and the settings second, the reverse of the field order.
        SettingsEntity settingsEntity = (SettingsEntity) this.settingsEntityFactory.get();
        RemoteUserDataUseCase remoteUserDataUseCase = (RemoteUserDataUseCase) this.remoteUserDataUseCaseFactory.get();
        return new ToolbarViewModel(remoteUserDataUseCase, settingsEntity);
    }
}
