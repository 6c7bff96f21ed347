package org.kie.kogito.taskassigning.user.service;

import java.util.Map;
import java.util.Set;

/**
 * A user as a user-service connector reports it: its groups and its attributes.
 */
public class User {

    private final String id;
    private final Set<String> groups;
    private final Map<String, Object> attributes;

    public User(String id, Set<String> groups, Map<String, Object> attributes) {
        this.id = id;
        this.groups = groups;
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    public Set<String> getGroups() {
        return groups;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
