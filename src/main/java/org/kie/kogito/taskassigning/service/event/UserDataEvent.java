/*
 * Wraps each reload's user list so it travels through the same event queue as the task events.
 */
package org.kie.kogito.taskassigning.service.event;

import java.util.List;

import org.kie.kogito.taskassigning.user.service.User;

/**
 * The full, current list of users.
 */
public class UserDataEvent implements TaskAssigningServiceEvent {

    private final List<User> data;

    public UserDataEvent(List<User> data) {
        this.data = data;
    }

    public List<User> getData() {
        return data;
    }
}
