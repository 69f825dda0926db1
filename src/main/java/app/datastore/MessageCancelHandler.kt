/*
 * For update messages, hands the ack the given error, or a new CancellationException when none;
 * other messages are ignored.
 */
package app.datastore

import java.util.concurrent.CancellationException

object MessageCancelHandler : (StoreMessage, Throwable?) -> Unit {
    override fun invoke(msg: StoreMessage, ex: Throwable?) {
        if (msg is TransformAckWrapper) {
            (msg.ack as cl.t_2).W(ex ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
        }
    }
}
