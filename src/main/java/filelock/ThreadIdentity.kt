/*
 * Reads the id of whichever thread evaluates it, on each access.
 */
package filelock

val currentThreadId get() = Thread.currentThread().id
