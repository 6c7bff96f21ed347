/*
 * Supplies the user side of the default skills and affinities mapping by looking up the configured
 * names in the user's attribute map.
 */
package org.kie.kogito.taskassigning.service.processing;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.taskassigning.model.processing.UserAttributesProcessor;
import org.kie.kogito.taskassigning.user.service.User;

/**
 * Skills and affinities from the user attributes (keys
 * kogito.task-assigning.default-user-attributes-processor.*).
 */
@ApplicationScoped
public class DefaultUserAttributesProcessor extends AbstractDefaultAttributesProcessor<User> implements UserAttributesProcessor {

    @Override
    protected Object getValue(User source, String name) {
        // A name that is absent gives null, so that label is left out.
        return source.getAttributes().get(name);
    }
}
