/*
 * Mutable bean built empty and filled through setters; every field starts null, so processors must
 * allow for null ids, sets and inputs.
 */
package org.kie.kogito.taskassigning.model.processing;

import java.util.Map;
import java.util.Set;

/**
 * The task data an attribute processor reads.
 */
public class TaskInfo {

    /**
     * Nothing here checks that it is set or unique.
     */
    private String taskId;
    private String name;
    private String state;
    private String processId;
    private String processInstanceId;
    /**
     * The sets are kept by reference, so changes made through a getter reach the caller's set, and
     * the other way round.
     */
    private Set<String> potentialUsers;
    private Set<String> potentialGroups;
    /**
     * Held apart from potentialUsers; the same id may appear in both.
     */
    private Set<String> excludedUsers;
    /**
     * Values may be of any type, so a processor must check each value's type before casting; the
     * map is stored by reference, not copied.
     */
    private Map<String, Object> inputs;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    public Set<String> getPotentialUsers() {
        return potentialUsers;
    }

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
}
