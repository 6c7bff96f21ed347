/*
 * Exposes OidcClients as a singleton bean backed by the supplier registered in
 * ArcRecorder.supplierMap. Lookups go through get(CreationalContext) into the Singleton context,
 * so create, and with it the supplier, runs once and every later lookup receives the cached
 * instance.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.oidc.client.OidcClients;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class OidcClients_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(OidcClients.class, Object.class);

    public String getIdentifier() {
        return "69951f8ebb362b9468798160359d95d0d27704ff";
    }

    public Object get() {
        return this;
    }

    public OidcClients create(CreationalContext ctx) {
        return (OidcClients) ArcRecorder.supplierMap.get("io_quarkus_oidc_client_OidcClients_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    /**
     * The caller's creational context is not used; the Singleton context receives a new
     * CreationalContextImpl that belongs to this bean.
     */
    public OidcClients get(CreationalContext ctx) {
        return (OidcClients) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return OidcClients.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
