/*
 * Exposes JacksonConfigSupport as a singleton bean whose instance is fetched from the supplier
 * stored under a fixed key in ArcRecorder.supplierMap. get(CreationalContext) goes through the
 * Singleton context, which invokes create once and returns the same instance on later calls, while
 * get() hands out the bean itself as a supplier.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonConfigSupport;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(JacksonConfigSupport.class, Object.class);

    public String getIdentifier() {
        return "4c1dd5fa923d47feaecfd050fda29b08d0fa1cba";
    }

    public Object get() {
        return this;
    }

    public JacksonConfigSupport create(CreationalContext ctx) {
        // The cast relies on the supplier under this key producing a JacksonConfigSupport; any
        // other value fails here with ClassCastException.
        return (JacksonConfigSupport) ArcRecorder.supplierMap
                .get("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public JacksonConfigSupport get(CreationalContext ctx) {
        return (JacksonConfigSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return JacksonConfigSupport.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
