/*
 * Serves as a synthetic CDI bean that produces java.time.Duration values for injection points
 * qualified with a ConfigProperty literal. The constructor fixes the bean's types, its qualifiers
 * and a parameter map once. create passes that map and the creational context to
 * ConfigBeanCreator, and get(context) wraps create by also registering the result with the parent
 * context. Identity rests on a fixed identifier string: equals compares identifiers and hashCode
 * returns a constant, so every instance counts as the same bean.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class Duration_ccb7392806894a1dca42c22f1a058e26b185105b_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public Duration_ccb7392806894a1dca42c22f1a058e26b185105b_Synthetic_Bean() {

        try {
            // Loads the type through the thread context class loader with initialization enabled;
            // any failure, such as ClassNotFoundException, goes to the catch below.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("java.time.Duration", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet qualifierSet = new HashSet();
            // The qualifiers are a shared ConfigProperty literal plus @Any, and the set is wrapped
            // as unmodifiable so callers of getQualifiers can't change it.
            qualifierSet.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
            qualifierSet.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifierSet);
            HashMap paramMap = new HashMap();
            // The only entry, requiredType, names the target class as a string and is passed to
            // ConfigBeanCreator on every create call; this map, unlike the two sets, is not
            // wrapped.
            paramMap.put("requiredType", "java.time.Duration");
            this.params = paramMap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "ccb7392806894a1dca42c22f1a058e26b185105b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Duration create(CreationalContext context) {
        // A new ConfigBeanCreator is built on each call, and its result is cast to Duration, so
        // any other type fails here with ClassCastException.
        return (Duration) new ConfigBeanCreator().create(context, this.params);
    }

    @Override
    public Duration get(CreationalContext context) {
        Duration instance = this.create(context);
        CreationalContextImpl.addDependencyToParent(this, instance, context);
        return instance;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Set getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return Duration.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (other instanceof InjectableBean) {
                return "ccb7392806894a1dca42c22f1a058e26b185105b".equals(((InjectableBean) other).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, since beans that are equal share one
        // identifier.
        return -1657953115;
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable leaves unchanged, checked or not; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
