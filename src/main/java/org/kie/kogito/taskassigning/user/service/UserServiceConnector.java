package org.kie.kogito.taskassigning.user.service;

import java.util.List;

/**
 * A source of users. Each implementation is a bean qualified with its name through
 * {@link UserServiceConnectorQualifier}.
 */
public interface UserServiceConnector {

    void start();

    List<User> findAllUsers();

    /**
     * Returns null when the user is not known.
     */
    User findUser(String id);

    String getName();
}
