/*
 * A Factory whose create call takes an Executor from the given Scope under one of four qualifiers
 * and wraps it in a ChatViewModel. The type code passed at construction fixes which qualifier is
 * used. The companion object exposes one shared instance per code, so callers choose the executor
 * by picking an instance rather than a number.
 */
package app.executors

import components.Factory
import components.QualifiedType
import container.Scope
import dispatchers.ChatViewModel
import qualifiers.BackgroundQualifier
import qualifiers.IoQualifier
import qualifiers.LightQualifier
import qualifiers.MainQualifier
import java.util.concurrent.Executor

class ExecutorFactory(private val type: Int) : Factory {
    override fun create(scope: Scope): ChatViewModel {
        when (type) {
            0 -> {
                // The lookup key pairs a qualifier class with the Executor type, so distinct
                // executors can be registered side by side in one scope.
                val backgroundExecutor: Executor = scope.get(
                    QualifiedType(BackgroundQualifier::class.java, Executor::class.java)
                )
                return ChatViewModel(backgroundExecutor)
            }
            1 -> {
                val lightExecutor: Executor = scope.get(
                    QualifiedType(LightQualifier::class.java, Executor::class.java)
                )
                return ChatViewModel(lightExecutor)
            }
            2 -> {
                val ioExecutor: Executor = scope.get(
                    QualifiedType(IoQualifier::class.java, Executor::class.java)
                )
                return ChatViewModel(ioExecutor)
            }
            else -> {
                // Any code other than 0, 1 or 2 falls through to MainQualifier, just as the
                // companion's code 3 does.
                val mainExecutor: Executor = scope.get(
                    QualifiedType(MainQualifier::class.java, Executor::class.java)
                )
                return ChatViewModel(mainExecutor)
            }
        }
    }

    companion object {
        val backgroundExecutor = ExecutorFactory(0)
        val lightExecutor = ExecutorFactory(1)
        val ioExecutor = ExecutorFactory(2)
        val mainExecutor = ExecutorFactory(3)
    }
}
