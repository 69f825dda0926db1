package app.flow

import app.response.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The flow a purchase callback reports its outcome to (the rubies purchase collects it).
 */
typealias EventSink = MutableSharedFlow<ResultState>
