/*
 * Holds the executor, backend registry, event store, uploader and scheduler that transport tasks
 * such as SchedulingTask read; the class has no behaviour of its own.
 */
package transport.runtime;

import transport.core.TransformStartTask;

import transport.backend.BackendRegistry;

import transport.store.EventStore;

import transport.upload.Uploader;

import transport.scheduling.Scheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements TransportComponent {
    /**
     * Shared logger named after TransformStartTask; SchedulingTask writes its warnings here.
     */
    public static final Logger logger = Logger.getLogger(TransformStartTask.class.getName());
    public final EventStore eventStore;
    public final BackendRegistry backends;
    public final Scheduler scheduler;
    public final Executor executor;
    public final Uploader uploader;

    public TransportRuntime(Executor executor, BackendRegistry backends, EventStore eventStore, Uploader uploader, Scheduler scheduler) {
        this.executor = executor;
        this.backends = backends;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.scheduler = scheduler;
    }
}
