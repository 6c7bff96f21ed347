/*
 * Mutable data holder for one user task. The collection getters return the held sets and maps
 * themselves, so changes made through them change the task, and the setters store whatever they
 * are given, null included. Planning reaches a task through TaskAssignment, and the constraint
 * rules read its priority and its attributes.
 */
package org.kie.kogito.taskassigning.core.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A user task to plan. The skills it requires and its affinities are held in the attributes under the
 * {@link DefaultLabels} keys; a bigger priority is more urgent.
 */
public class Task {

    private String id;
    private String name;
    private String state;
    private String processId;
    private String processInstanceId;
    private String actualOwner;
    private String endpoint;
    /**
     * Used as priority + 1 in the medium penalty, so 0 still counts once: ending at minute 3 costs
     * 3 at priority 0 and 9 at priority 2.
     */
    private int priority;
    /**
     * These fields start as empty sets and maps, never null, until a setter replaces them.
     */
    private Set<String> potentialUsers = new HashSet<>();
    private Set<String> potentialGroups = new HashSet<>();
    private Set<String> excludedUsers = new HashSet<>();
    private Map<String, Object> inputs = new HashMap<>();
    /**
     * The constraint rules cast the value under DefaultLabels.AFFINITIES to Collection, so any
     * other type stored there throws ClassCastException when scored.
     */
    private Map<String, Object> attributes = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getActualOwner() {
        return actualOwner;
    }

    public void setActualOwner(String actualOwner) {
        this.actualOwner = actualOwner;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Set<String> getPotentialUsers() {
        return potentialUsers;
    }

    /**
     * Stores the given set itself, not a copy.
     */
    public void setPotentialUsers(Set<String> potentialUsers) {
        this.potentialUsers = potentialUsers;
    }

    public Set<String> getPotentialGroups() {
        return potentialGroups;
    }

    public void setPotentialGroups(Set<String> potentialGroups) {
        this.potentialGroups = potentialGroups;
    }

    public Set<String> getExcludedUsers() {
        return excludedUsers;
    }

    public void setExcludedUsers(Set<String> excludedUsers) {
        this.excludedUsers = excludedUsers;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public void setInputs(Map<String, Object> inputs) {
        this.inputs = inputs;
    }

    /**
     * Returns the live map, which the scoring rules read directly.
     */
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }
}
