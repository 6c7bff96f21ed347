/*
 * An attributes processor whose source is a user from the user service.
 */
package org.kie.kogito.taskassigning.model.processing;

import org.kie.kogito.taskassigning.user.service.User;

public interface UserAttributesProcessor extends AttributesProcessor<User> {
}
