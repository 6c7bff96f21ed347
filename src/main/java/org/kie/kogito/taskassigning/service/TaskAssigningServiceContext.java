/*
 * Holds the service status, starting at STARTING. The field is volatile, so readers on any thread
 * see the latest status set.
 */
package org.kie.kogito.taskassigning.service;

public class TaskAssigningServiceContext {

    private volatile ServiceStatusInfo statusInfo = new ServiceStatusInfo(ServiceStatus.STARTING);

    public ServiceStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(ServiceStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }
}
