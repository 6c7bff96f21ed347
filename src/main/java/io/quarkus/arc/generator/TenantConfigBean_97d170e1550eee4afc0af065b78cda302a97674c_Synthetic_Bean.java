/*
 * Exposes TenantConfigBean as a singleton bean filled from the supplier stored in
 * ArcRecorder.supplierMap. Lookups pass through the Singleton context, so the supplier is invoked
 * on the first get(CreationalContext) and the same TenantConfigBean is returned from then on.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.oidc.runtime.TenantConfigBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(TenantConfigBean.class, Object.class);

    public String getIdentifier() {
        return "6931bc25dd5da2c7f842748aa83d74b7691ca026";
    }

    public Object get() {
        return this;
    }

    public TenantConfigBean create(CreationalContext ctx) {
        return (TenantConfigBean) ArcRecorder.supplierMap
                .get("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public TenantConfigBean get(CreationalContext ctx) {
        // The incoming context is ignored; the Singleton context receives a CreationalContextImpl
        // created for this bean.
        return (TenantConfigBean) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return TenantConfigBean.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
