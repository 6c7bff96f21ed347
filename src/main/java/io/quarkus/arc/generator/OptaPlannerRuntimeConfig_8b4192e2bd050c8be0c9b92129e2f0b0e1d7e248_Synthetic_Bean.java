/*
 * Exposes the OptaPlannerRuntimeConfig object held in Config.OptaPlannerRuntimeConfig as a bean.
 * Both create and get read that static field directly, so no scope context caches the value and
 * each lookup sees whatever the field holds at that moment.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

public class OptaPlannerRuntimeConfig_8b4192e2bd050c8be0c9b92129e2f0b0e1d7e248_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Built once per bean object in the constructor and wrapped as unmodifiable, so callers of
     * getTypes cannot alter it.
     */
    private final Set types;

    public OptaPlannerRuntimeConfig_8b4192e2bd050c8be0c9b92129e2f0b0e1d7e248_Synthetic_Bean() {
        HashSet typeSet = new HashSet();
        typeSet.add(OptaPlannerRuntimeConfig.class);
        typeSet.add(Object.class);
        this.types = Collections.unmodifiableSet(typeSet);
    }

    @Override
    public String getIdentifier() {
        return "8b4192e2bd050c8be0c9b92129e2f0b0e1d7e248";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OptaPlannerRuntimeConfig create(CreationalContext context) {
        return Config.OptaPlannerRuntimeConfig;
    }

    @Override
    public OptaPlannerRuntimeConfig get(CreationalContext context) {
        // No scope context is involved here; each call returns the static config field again.
        return this.create(context);
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return OptaPlannerRuntimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        // Another bean counts as equal when it is an InjectableBean reporting the same identifier
        // string, even if it is a different object.
        return this == other || other instanceof InjectableBean
                && "8b4192e2bd050c8be0c9b92129e2f0b0e1d7e248".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -802320700;
    }
}
