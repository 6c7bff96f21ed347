/*
 * Mutable bean that holds one user task instance as the data index query returns it; Jackson
 * builds it through the no-argument constructor and the setters, matching each property name to a
 * field the query selects. A field absent from the reply stays null, so callers must allow for
 * null strings, sets and maps.
 */
package org.kie.kogito.taskassigning.index.service.client.graphql;

import java.time.ZonedDateTime;
import java.util.Map;
import java.util.Set;

public class UserTaskInstance {

    /**
     * The query sorts by this id, which keeps offset paging stable between pages while the data is
     * unchanged.
     */
    private String id;
    private String name;
    private String description;
    /**
     * Kept as the text the service returns; nothing here parses it as a number.
     */
    private String priority;
    private String processInstanceId;
    private String processId;
    private String state;
    /**
     * Null when the reply carries no owner.
     */
    private String actualOwner;
    private String endpoint;
    private Set<String> potentialUsers;
    private Set<String> potentialGroups;
    /**
     * Stored as delivered; nothing here removes excluded ids from potentialUsers.
     */
    private Set<String> excludedUsers;
    /**
     * Values are typed Object, so Jackson fills them with plain maps, lists, strings and numbers;
     * check the type before casting.
     */
    private Map<String, Object> inputs;
    /**
     * Converts only because the mapper in the data index client registers the Java time module;
     * without it this field fails to convert.
     */
    private ZonedDateTime lastUpdate;

    /**
     * Jackson needs this to create the bean before calling the setters.
     */
    public UserTaskInstance() {
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
