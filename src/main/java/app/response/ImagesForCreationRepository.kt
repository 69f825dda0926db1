package app.response

/**
 * The images offered while creating a character.
 */
interface ImagesForCreationRepository
