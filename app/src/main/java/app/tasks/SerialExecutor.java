/*
 * Runs submitted Runnables one at a time, in submission order, on AsyncTask's shared thread pool.
 * execute wraps each task so that, once it finishes or throws, scheduleNext hands the next queued
 * wrapper to the pool. activeTask holds the current wrapper and is null when the chain is idle,
 * and both methods synchronize on the instance so the queue and activeTask change under one lock.
 */
package app.tasks;

import android.os.AsyncTask;

import logging.Logger;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class SerialExecutor implements Executor {
    public final Queue<Runnable> taskQueue;

    public final Executor executor;

    /**
     * Non-null while a wrapper is running or waiting in the pool; execute uses null to decide
     * whether to start the chain.
     */
    public Runnable activeTask;

    public SerialExecutor() {
        this.taskQueue = new LinkedList<Runnable>();
        this.executor = AsyncTask.THREAD_POOL_EXECUTOR;
    }

    @Override
    public synchronized void execute(final Runnable task) {
        try {
            taskQueue.add(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } catch (Throwable t) {
                        Logger.error("Could not run this task", t);
                    } finally {
                        // Runs even when the task throws, so one failing task cannot stall the
                        // tasks queued after it.
                        scheduleNext();
                    }
                }
            });
            // The chain is started only when idle; otherwise the running wrapper's finally block
            // will reach this one.
            if (activeTask == null) {
                scheduleNext();
            }
        } catch (IllegalStateException t) {
            Logger.error("could not add in queue", t);
        } catch (Throwable t) {
            Logger.error("Exception to add in queue", t);
        }
    }

    public final synchronized void scheduleNext() {
        try {
            // An empty queue leaves activeTask null here, which marks the executor idle for the
            // next execute call.
            if ((activeTask = taskQueue.poll()) != null) {
                executor.execute(activeTask);
            }
        } catch (RejectedExecutionException e) {
            Logger.error("add in queue back and try again", e);
            // A rejected task is put back at the head of the queue and retried on the next submission.
            if (activeTask != null) {
                ((LinkedList<Runnable>) taskQueue).addFirst(activeTask);
                activeTask = null;
            }
        } catch (Throwable t) {
            Logger.error("Exception to run this task", t);
        }
    }
}
