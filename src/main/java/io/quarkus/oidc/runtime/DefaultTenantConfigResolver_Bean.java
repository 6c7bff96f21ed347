/*
 * Builds application-scoped DefaultTenantConfigResolver instances by setting three fields:
 * Instance handles for TenantResolver and TenantConfigResolver, and the TenantConfigBean from a
 * supplied reference provider. Each dependency gets a child of the creational context given to
 * create. get(ctx) goes through the active application context rather than calling create
 * directly.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.oidc.TenantConfigResolver;
import io.quarkus.oidc.TenantResolver;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class DefaultTenantConfigResolver_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(DefaultTenantConfigResolver.class, Object.class);
    /**
     * Its get must return an InjectableReferenceProvider for TenantConfigBean, because create
     * casts it without checking.
     */
    private final Supplier tenantConfigBean;

    public DefaultTenantConfigResolver_Bean(Supplier tenantConfigBean) {
        this.tenantConfigBean = tenantConfigBean;
    }

    public String getIdentifier() {
        return "20a788d6e651fa64d1c54fe55ec8993581bb3fba";
    }

    public Object get() {
        return this;
    }

    public DefaultTenantConfigResolver create(CreationalContext ctx) {
        DefaultTenantConfigResolver instance = new DefaultTenantConfigResolver();
        // The field names passed to instance must match fields of DefaultTenantConfigResolver,
        // since they are looked up by reflection.
        instance.tenantResolver = instance(TenantResolver.class, "tenantResolver", ctx);
        instance.tenantConfigResolver = instance(TenantConfigResolver.class, "tenantConfigResolver", ctx);
        InjectableReferenceProvider provider = (InjectableReferenceProvider) tenantConfigBean.get();
        instance.tenantConfigBean = (TenantConfigBean) provider.get(CreationalContextImpl.child(provider, ctx));
        return instance;
    }

    public DefaultTenantConfigResolver get(CreationalContext ctx) {
        return (DefaultTenantConfigResolver) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DefaultTenantConfigResolver.class;
    }

    /**
     * Builds a default-qualified Instance of the given type for the named field; the -1 goes with
     * a field injection point, whereas the producer-method bean passes parameter position 0.
     */
    private Instance instance(Class type, String field, CreationalContext ctx) {
        InstanceProvider provider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, type), Qualifiers.IP_DEFAULT_QUALIFIERS, this,
                Set.of(), Reflections.findField(DefaultTenantConfigResolver.class, field), -1);
        // A new provider is made on each call, so every created resolver gets its own Instance
        // objects.
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }
}
