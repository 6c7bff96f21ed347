/*
 * Lifecycle states of the service, each carried in a status info.
 */
package org.kie.kogito.taskassigning.service;

public enum ServiceStatus {
    UNKNOWN,
    STARTING,
    READY,
    ERROR
}
