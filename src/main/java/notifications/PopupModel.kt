package notifications

import android.os.Parcelable

/**
 * The kind of chat popup PopupNotifier is asked to show (standard or battery); passed inside
 * notification actions, so it is Parcelable.
 */
abstract class PopupModel : Parcelable
