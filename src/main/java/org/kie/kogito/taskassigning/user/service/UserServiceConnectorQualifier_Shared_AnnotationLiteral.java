/*
 * A runtime instance of UserServiceConnectorQualifier that carries any chosen value.
 * AnnotationLiteral bases equals and hashCode on value(), so it matches a declared qualifier that
 * has the same string.
 */
package org.kie.kogito.taskassigning.user.service;

import javax.enterprise.util.AnnotationLiteral;

@SuppressWarnings("ALL")
public class UserServiceConnectorQualifier_Shared_AnnotationLiteral extends AnnotationLiteral<UserServiceConnectorQualifier> implements UserServiceConnectorQualifier {

    public UserServiceConnectorQualifier_Shared_AnnotationLiteral(final String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }

    private final String value;
}
