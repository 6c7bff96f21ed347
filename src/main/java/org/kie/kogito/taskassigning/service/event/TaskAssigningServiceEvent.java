package org.kie.kogito.taskassigning.service.event;

/**
 * An event the service applies to the running plan.
 */
public interface TaskAssigningServiceEvent {
}
