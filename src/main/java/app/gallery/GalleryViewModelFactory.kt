package app.gallery

import app.domain.CharacterEntity
import app.injection.CharacterInteractor
import app.injection.GalleryInteractor
import app.injection.RemoteUserDataUpdater
import app.ui.callbacks.GalleryVM
import javax.inject.Provider
import usecase.SettingsEntity

/**
 * Builds a new GalleryVM on every get(), one input from each provider in the view model's
 * parameter order.
 */
class GalleryViewModelFactory(
    private val galleryUseCaseProvider: Provider<*>,
    private val charactersUseCaseProvider: Provider<*>,
    private val userLevelUseCaseProvider: Provider<*>,
    private val remoteUserDataUseCaseProvider: Provider<*>,
    private val moderationUseCaseProvider: Provider<*>
) : Provider<GalleryVM> {

    override fun get(): GalleryVM = GalleryVM(
        galleryUseCaseProvider.get() as GalleryInteractor,
        charactersUseCaseProvider.get() as CharacterInteractor,
        userLevelUseCaseProvider.get() as SettingsEntity,
        remoteUserDataUseCaseProvider.get() as RemoteUserDataUpdater,
        moderationUseCaseProvider.get() as CharacterEntity
    )
}
