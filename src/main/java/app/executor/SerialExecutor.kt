/*
 * Runs queued tasks one at a time: scheduleNext removes the queue's head, records it as the active
 * task and starts it on the executor; an empty queue leaves the active task null.
 */
package app.executor

import java.util.ArrayDeque
import java.util.concurrent.ThreadPoolExecutor

class SerialExecutor() : Uf.d_2 {
    var executor: Any? = null
    var tasks: Any? = null
    var activeTask: Any? = null

    constructor(
        executor: Any?,
        tasks: qe.q_2,
        activeTask: qe.q_2,
        handler: Nf.b_2?
    ) : this() {
        this.executor = executor
        this.tasks = tasks
        this.activeTask = activeTask
    }

    // Takes the next queued task, if there is one, and runs it on the executor.
    fun scheduleNext() {
        // Both casts throw unless tasks is an ArrayDeque and executor a ThreadPoolExecutor.
        val task = (tasks as ArrayDeque<*>).poll() as QueuedTask?
        activeTask = task
        task?.executeOnExecutor(executor as ThreadPoolExecutor)
    }

    override fun b(): qe.q_2 = tasks as qe.q_2

    override fun e(): qe.q_2? = null

    override fun f(): qe.q_2 = activeTask as qe.q_2

    override fun j(): Any? = executor
}
