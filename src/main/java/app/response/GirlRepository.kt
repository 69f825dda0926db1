package app.response

/**
 * The characters the user has created, kept on the device.
 */
interface GirlRepository
