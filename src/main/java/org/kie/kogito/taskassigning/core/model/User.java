/*
 * The head of a chain: assignments point back to a user through previousElement, and the user's
 * nextElement is the first assignment in its chain. Groups and attributes are stored as given, and
 * the constraint rules read the affinities entry of attributes.
 */
package org.kie.kogito.taskassigning.core.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A user as the planning sees it: the anchor of a chain of task assignments.
 */
public class User extends ChainElement {

    private boolean enabled;
    private Set<String> groups = new HashSet<>();
    private Map<String, Object> attributes = new HashMap<>();

    public User() {
    }

    /**
     * The cloner builds copies through this constructor and then shares groups and attributes with
     * them.
     */
    public User(String id, boolean enabled) {
        setId(id);
        this.enabled = enabled;
    }

    @Override
    public boolean isTaskAssignment() {
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Set<String> getGroups() {
        return groups;
    }

    public void setGroups(Set<String> groups) {
        this.groups = groups;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }
}
