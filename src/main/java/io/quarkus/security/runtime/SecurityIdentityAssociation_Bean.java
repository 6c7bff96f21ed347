package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityIdentityAssociation_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier identityProviderManager;
    private volatile SecurityIdentityAssociation_ClientProxy proxy;

    public SecurityIdentityAssociation_Bean(Supplier identityProviderManager) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identityProviderManager = identityProviderManager;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityIdentityAssociation", true, cl));
            types.add(Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "7179d31fc7404cdd8abfbced5880ff912a28efdb";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityIdentityAssociation create(CreationalContext ctx) {
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        instance.identityProviderManager = (IdentityProviderManager) ref(identityProviderManager, ctx);
        return instance;
    }

    @Override
    public SecurityIdentityAssociation get(CreationalContext ctx) {
        SecurityIdentityAssociation_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new SecurityIdentityAssociation_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "7179d31fc7404cdd8abfbced5880ff912a28efdb".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 191298835;
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
