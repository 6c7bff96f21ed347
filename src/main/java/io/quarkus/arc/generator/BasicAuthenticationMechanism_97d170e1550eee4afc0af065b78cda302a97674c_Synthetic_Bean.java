/*
 * Registers a BasicAuthenticationMechanism as a singleton bean whose instance comes from a
 * supplier stored in ArcRecorder.supplierMap. The container's Singleton context calls create on
 * the first request made through get(CreationalContext) and returns that same instance afterwards.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Types used to resolve this bean are HttpAuthenticationMechanism and Object, not the concrete
     * BasicAuthenticationMechanism class, so injection points have to ask for the interface.
     */
    private static final Set TYPES = Set.of(HttpAuthenticationMechanism.class, Object.class);

    public BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean() {
    }

    public String getIdentifier() {
        return "80cb84343b88b8a1e6b9d875afb8e69e2f4fa6ba";
    }

    public Object get() {
        // Returns the bean itself, which is how it is handed to other beans as a dependency
        // supplier.
        return this;
    }

    public BasicAuthenticationMechanism create(CreationalContext ctx) {
        return (BasicAuthenticationMechanism) ArcRecorder.supplierMap
                .get("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public BasicAuthenticationMechanism get(CreationalContext ctx) {
        // The passed context is ignored; a fresh CreationalContextImpl owned by this bean goes to
        // the Singleton context instead.
        return (BasicAuthenticationMechanism) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return BasicAuthenticationMechanism.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
