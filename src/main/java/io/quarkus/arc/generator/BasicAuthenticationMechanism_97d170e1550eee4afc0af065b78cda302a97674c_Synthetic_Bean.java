package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;

    public BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "80cb84343b88b8a1e6b9d875afb8e69e2f4fa6ba";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public BasicAuthenticationMechanism create(CreationalContext ctx) {
        return (BasicAuthenticationMechanism) ArcRecorder.supplierMap
                .get("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    @Override
    public BasicAuthenticationMechanism get(CreationalContext ctx) {
        return (BasicAuthenticationMechanism) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return BasicAuthenticationMechanism.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "80cb84343b88b8a1e6b9d875afb8e69e2f4fa6ba".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -994126443;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
