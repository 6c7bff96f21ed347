/*
 * Builds users from configuration property names: each name under USER_PREFIX is split into a user
 * id plus either a group list or one attribute. findAllUsers and findUser rebuild that map from
 * scratch, so the User objects they return are never shared between calls.
 */
package org.kie.kogito.taskassigning.user.service.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.Config;
import org.kie.kogito.taskassigning.user.service.User;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;
import org.kie.kogito.taskassigning.user.service.UserServiceConnectorQualifier;

/**
 * Users defined in configuration:
 * {@code kogito.task-assigning.properties-connector.user.<id>.groups=g1,g2} and
 * {@code kogito.task-assigning.properties-connector.user.<id>.attribute.<name>=value}. The
 * configuration is read again on every call, so a changed source shows on the next user sync.
 */
@ApplicationScoped
@UserServiceConnectorQualifier(UserServicePropertiesConnector.NAME)
public class UserServicePropertiesConnector implements UserServiceConnector {

    public static final String NAME = "PropertiesConnector";
    static final String USER_PREFIX = "kogito.task-assigning.properties-connector.user.";
    private static final String GROUPS = ".groups";
    private static final String ATTRIBUTE = ".attribute.";

    private final Config config;

    public UserServicePropertiesConnector(Config config) {
        this.config = config;
    }

    @Override
    public void start() {
        // Nothing to connect to: the users are read from the configuration on each call.
    }

    @Override
    public List<User> findAllUsers() {
        // Gives a new list over the fresh map's values, in the order each id is first seen in
        // getPropertyNames.
        return new ArrayList<>(readUsers().values());
    }

    @Override
    public User findUser(String id) {
        return readUsers().get(id);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private Map<String, User> readUsers() {
        Map<String, User> users = new LinkedHashMap<>();
        for (String name : config.getPropertyNames()) {
            if (!name.startsWith(USER_PREFIX)) {
                continue;
            }
            String key = name.substring(USER_PREFIX.length());
            // indexOf finds the first .attribute. in the key. For alice.attribute.skills it is 5,
            // which gives id alice and attribute skills. A result of 0, meaning an empty id, is
            // not treated as an attribute.
            int attribute = key.indexOf(ATTRIBUTE);
            // A property with no value becomes an empty string: an attribute is stored as "", and
            // a groups entry adds nothing but still creates the user.
            String value = config.getOptionalValue(name, String.class).orElse("");
            if (attribute > 0) {
                user(users, key.substring(0, attribute)).getAttributes()
                        .put(key.substring(attribute + ATTRIBUTE.length()), value);
            } else if (key.endsWith(GROUPS) && key.length() > GROUPS.length()) {
                // A value of " HR, ,IT" becomes {HR, IT}, since each part is trimmed and blank
                // parts are dropped.
                user(users, key.substring(0, key.length() - GROUPS.length())).getGroups()
                        .addAll(Arrays.stream(value.split(",")).map(String::trim).filter(group -> !group.isEmpty())
                                .collect(Collectors.toSet()));
            }
        }
        return users;
    }

    private static User user(Map<String, User> users, String id) {
        // New users get a mutable HashSet and HashMap because the loop fills them in place with
        // put and addAll.
        return users.computeIfAbsent(id, userId -> new User(userId, new HashSet<>(), new HashMap<>()));
    }
}
