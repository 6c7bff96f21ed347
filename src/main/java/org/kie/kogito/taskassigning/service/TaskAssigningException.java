/*
 * Unchecked exception that carries a message together with the failure that caused it.
 */
package org.kie.kogito.taskassigning.service;

public class TaskAssigningException extends RuntimeException {

    public TaskAssigningException(String message, Throwable cause) {
        super(message, cause);
    }
}
