package app.progress

import android.app.Application

/**
 * Holds the Application instance as one injectable object.
 */
class ApplicationHolder(val application: Application)
