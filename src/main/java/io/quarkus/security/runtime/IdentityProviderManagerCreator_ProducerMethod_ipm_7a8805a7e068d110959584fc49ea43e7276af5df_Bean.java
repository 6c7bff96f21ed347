package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProvider;
    private volatile IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_ClientProxy proxy;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean(Supplier declaringProvider) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProvider = declaringProvider;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.security.identity.IdentityProviderManager", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "5de52c67721fd864579e17291b241a21bdebebdf";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public IdentityProviderManager create(CreationalContext ctx) {
        return ((IdentityProviderManagerCreator) ref(declaringProvider, ctx)).ipm();
    }

    @Override
    public IdentityProviderManager get(CreationalContext ctx) {
        IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProvider.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "5de52c67721fd864579e17291b241a21bdebebdf".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1541714670;
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
