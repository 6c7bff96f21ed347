/*
 * A runtime-retained CDI qualifier with one string member, usable on types, fields, methods and
 * parameters, that tells connector beans apart.
 */
package org.kie.kogito.taskassigning.user.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Names a user-service connector; the value is what kogito.task-assigning.user-service-connector
 * selects.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
public @interface UserServiceConnectorQualifier {

    // The member is not marked @Nonbinding, so an injection point matches only beans whose value
    // string is equal.
    String value();
}
