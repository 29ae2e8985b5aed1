/*
 * Runnable with two jobs. The runtime-backed kind looks up the event's backend by name, encodes
 * the event with it and schedules an EventDispatcher through the runtime's scheduler. It logs any
 * problem instead of throwing. The no-argument kind runs a background call and posts the result,
 * or null if the call threw, to a handler.
 */
package transport.runtime;

import app.trips.EventDispatcher;
import app.trips.TransportBackend;

import transport.core.EventCallback;
import transport.core.TransportContext;

import transport.backend.Backend;

import callback.ResultCallback;

import transport.upload.DbContract;

import transport.scheduling.Scheduler;

import tasks.BackgroundCall;

import android.os.Handler;

import java.util.logging.Logger;

import runnables.CallbackRunnable;

public final class SchedulingTask implements Runnable {
    public final int kind;
    /**
     * Untyped and mutable because their roles differ. For kind 0 they hold the runtime, request
     * and callback. For kind 1 they hold the call, result callback and Handler, which the
     * no-argument constructor leaves null, so they must be assigned before run.
     */
    public Object runtime;
    public Object request;
    public Object callback;

    public SchedulingTask() {
        this.kind = 1;
    }

    public SchedulingTask(TransportRuntime runtime, TransportContext request, EventCallback callback) {
        this.kind = 0;
        this.runtime = runtime;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Encodes the event with its backend and hands the delivery to the scheduler.
                final TransportRuntime runtime = (TransportRuntime) this.runtime;
                final TransportContext request = (TransportContext) this.request;
                final String name = request.backendName;
                final EventCallback event = (EventCallback) this.callback;
                Logger log = TransportRuntime.logger;
                try {
                    Backend transportBackend = runtime.backends.get(name);
                    // An unregistered backend name only logs a warning, and the event is not
                    // scheduled.
                    if (transportBackend == null) {
                        String message = "Transport backend '" + name + "' is not registered";
                        log.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        EventCallback encoded = ((TransportBackend) transportBackend).encode(event);
                        Scheduler scheduler = runtime.scheduler;
                        EventDispatcher dispatcher = new EventDispatcher(runtime, request, encoded, 9);
                        ((DbContract) scheduler).schedule(dispatcher);
                    }
                } catch (Exception ex) {
                    // Exceptions from lookup, encoding or scheduling are logged with their message
                    // and do not reach the caller.
                    log.warning("Error scheduling event " + ex.getMessage());
                }
                return;
            }
            default: {
                // Runs the call, ignoring failures, and posts its result to the handler.
                Object result = null;
                try {
                    result = ((BackgroundCall) this.runtime).call();
                } catch (Exception ignored) {}
                final ResultCallback resultCallback = (ResultCallback) this.request;
                ((Handler) this.callback).post(new CallbackRunnable(resultCallback, result, 3));
                return;
            }
        }
    }
}
