/*
 * Tests that UserServicePropertiesConnector builds users from SmallRye configuration keys under
 * the user prefix. A user is expected for every name that appears in a groups or attribute key.
 * The comma-separated groups value is trimmed and its empty entries dropped, and each
 * attribute.<name> key becomes an attribute that holds the raw string.
 */
package org.kie.kogito.taskassigning.user.service.properties;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.kie.kogito.taskassigning.user.service.User;

import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class UserServicePropertiesConnectorTest {

    @Test
    void readsConfiguredGroupsAndAttributes() {
        String prefix = "kogito.task-assigning.properties-connector.user.";
        UserServicePropertiesConnector connector = new UserServicePropertiesConnector(new SmallRyeConfigBuilder()
                .withSources(new PropertiesConfigSource(Map.of(
                        prefix + "mary.groups", "managers, hr,",
                        prefix + "mary.attribute.skills", "java,sql",
                        prefix + "john.attribute.area", "sales",
                        "kogito.task-assigning.user-service-connector", "PropertiesConnector"), "test", 100))
                .build());

        assertEquals(2, connector.findAllUsers().size());
        User mary = connector.findUser("mary");
        assertEquals(Set.of("managers", "hr"), mary.getGroups());
        assertEquals(Map.of("skills", "java,sql"), mary.getAttributes());
        User john = connector.findUser("john");
        // john has no groups key, so his groups are an empty set; an unknown id gives null rather
        // than an exception.
        assertEquals(Set.of(), john.getGroups());
        assertEquals(Map.of("area", "sales"), john.getAttributes());
        assertNull(connector.findUser("nobody"));
    }
}
