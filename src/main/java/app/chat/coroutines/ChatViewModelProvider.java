/*
 * Dagger provider that builds a new ChatViewModel on each get call from six dependencies. Five of
 * the fields are asked for an instance whose result is cast to a use case type, and the sixth
 * supplies the Application. The fields are set once in the constructor and never changed, so every
 * view model is built from the same sources.
 */
package app.chat.coroutines;

import android.app.Application;

import app.chat.data.DataSource;
import app.injection.ChatRepository;

import app.usecases.ChatUseCase;
import app.usecases.FreeMessageUseCase;
import app.usecases.ModerationUseCase;
import app.usecases.PreferenceStore;
import app.usecases.ProfileStore;
import app.usecases.RemoteUserDataUseCase;
import app.usecases.UserLevelUseCase;

public final class ChatViewModelProvider implements dagger.internal.Provider {

    public final DataSource dataSource;

    public final ChatRepository chatRepository;

    public final PreferenceStore preferences;

    public final ProfileStore profileStore;

    public final dagger.internal.Provider sessionProvider;

    public final dagger.internal.Provider applicationProvider;

    /**
     * Each typed field must yield the use case its get result is cast to: dataSource a
     * ChatUseCase, chatRepository a FreeMessageUseCase, preferences a UserLevelUseCase and
     * profileStore a RemoteUserDataUseCase; a mismatch throws ClassCastException inside get.
     */
    public ChatViewModelProvider(
            DataSource dataSource,
            ChatRepository chatRepository,
            PreferenceStore preferences,
            ProfileStore profileStore,
            dagger.internal.Provider sessionProvider,
            dagger.internal.Provider applicationProvider) {
        this.dataSource = dataSource;
        this.chatRepository = chatRepository;
        this.preferences = preferences;
        this.profileStore = profileStore;
        this.sessionProvider = sessionProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Each provider's result is cast to the use case for its constructor slot, so the field
        // order here must follow ChatViewModel's parameter order. The application provider holds the
        // one instance it was given.
        return new ChatViewModel(
                (ChatUseCase) this.dataSource.get(),
                (FreeMessageUseCase) this.chatRepository.get(),
                (UserLevelUseCase) this.preferences.get(),
                (RemoteUserDataUseCase) this.profileStore.get(),
                (ModerationUseCase) this.sessionProvider.get(),
                (Application) this.applicationProvider.get());
    }
}
