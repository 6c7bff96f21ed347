/*
 * Provides java.net.URL values for configuration injection points. The bean is dependent, carries
 * a ConfigProperty qualifier and Any, and create delegates to ConfigBeanCreator with the target
 * type given by class name. Each get builds a new value and attaches it to the requesting
 * creational context.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class URL_26e13cf4c88ff0dbe03b05156a70857f1dc0615a_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Only URL is listed, without Object.
     */
    private static final Set TYPES = Set.of(URL.class);
    /**
     * Qualifier set holds a ConfigProperty literal together with Any; resolution compares
     * injection points against this set.
     */
    private static final Set QUALIFIERS = Set.of(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""), Any.Literal.INSTANCE);

    public URL_26e13cf4c88ff0dbe03b05156a70857f1dc0615a_Synthetic_Bean() {
    }

    public String getIdentifier() {
        return "124e1d55fd289e1f3ad8108223feec34a889eb79";
    }

    public Object get() {
        return this;
    }

    public URL create(CreationalContext ctx) {
        // The map tells ConfigBeanCreator by name which type to produce, here "java.net.URL".
        return (URL) new ConfigBeanCreator().create(ctx, Map.of("requiredType", "java.net.URL"));
    }

    public URL get(CreationalContext ctx) {
        URL instance = create(ctx);
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Set getQualifiers() {
        return QUALIFIERS;
    }

    public Class getScope() {
        return Dependent.class;
    }

    public Class getBeanClass() {
        return URL.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
