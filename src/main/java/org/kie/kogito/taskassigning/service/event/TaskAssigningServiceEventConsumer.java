/*
 * accept and setConsumer both end in deliver, which moves the whole queue into one list under the
 * lock and calls the consumer after releasing it. Setting a null consumer makes events pile up
 * again until a new one is set.
 */
package org.kie.kogito.taskassigning.service.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.enterprise.context.ApplicationScoped;

/**
 * Queues the events until the service sets its consumer, then hands each batch to it.
 */
@ApplicationScoped
public class TaskAssigningServiceEventConsumer implements Consumer<TaskAssigningServiceEvent> {

    private final List<TaskAssigningServiceEvent> queue = new ArrayList<>();
    private Consumer<List<TaskAssigningServiceEvent>> consumer;

    public void setConsumer(Consumer<List<TaskAssigningServiceEvent>> consumer) {
        synchronized (queue) {
            this.consumer = consumer;
        }
        deliver();
    }

    @Override
    public void accept(TaskAssigningServiceEvent event) {
        synchronized (queue) {
            queue.add(event);
        }
        deliver();
    }

    private void deliver() {
        List<TaskAssigningServiceEvent> events;
        Consumer<List<TaskAssigningServiceEvent>> target;
        synchronized (queue) {
            if (consumer == null || queue.isEmpty()) {
                return;
            }
            // Three events accepted before any consumer is set arrive as one list of three when
            // setConsumer runs.
            events = new ArrayList<>(queue);
            queue.clear();
            target = consumer;
        }
        // Called outside the lock, so other threads keep queueing meanwhile, and two threads may
        // each run the consumer with their own batch at once.
        target.accept(events);
    }
}
