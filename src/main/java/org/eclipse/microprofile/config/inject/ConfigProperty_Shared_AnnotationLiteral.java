/*
 * Holds runtime values for a ConfigProperty annotation, its name and default value, so code can
 * build one without an annotated element; AnnotationLiteral bases equals and hashCode on these
 * members.
 */
package org.eclipse.microprofile.config.inject;

import javax.enterprise.util.AnnotationLiteral;

@SuppressWarnings("ALL")
public class ConfigProperty_Shared_AnnotationLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {

    public ConfigProperty_Shared_AnnotationLiteral(final String defaultValue, final String name) {
        this.defaultValue = defaultValue;
        this.name = name;
    }

    @Override
    public String defaultValue() {
        return defaultValue;
    }

    @Override
    public String name() {
        return name;
    }

    private final String defaultValue;

    private final String name;
}
