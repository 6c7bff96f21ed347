/*
 * Immutable pair of a service status and an optional message.
 */
package org.kie.kogito.taskassigning.service;

public class ServiceStatusInfo {

    private final ServiceStatus status;
    private final String statusMessage;

    public ServiceStatusInfo(ServiceStatus status) {
        this(status, null);
    }

    /**
     * Any status may carry a message, and any may have none; nothing ties ERROR to a non-null
     * message.
     */
    public ServiceStatusInfo(ServiceStatus status, String statusMessage) {
        this.status = status;
        this.statusMessage = statusMessage;
    }

    public ServiceStatus getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
