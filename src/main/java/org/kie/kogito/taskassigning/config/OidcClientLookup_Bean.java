package org.kie.kogito.taskassigning.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.oidc.client.OidcClients;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcClientLookup_Bean
implements InjectableBean<OidcClientLookup>,
Supplier {
    private final Set<Type> types;
    /**
     * Holds the single proxy once built; volatile for visibility across threads.
     */
    private volatile OidcClientLookup_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    /**
     * Returns the stored proxy if present, otherwise builds one around this bean and stores it.
     */
    private OidcClientLookup_ClientProxy proxy() {
        OidcClientLookup_ClientProxy p = this.proxy;
        if (p != null) {
            return p;
        }
        this.proxy = p = new OidcClientLookup_ClientProxy(this);
        return p;
    }

    public OidcClientLookup_Bean(Supplier supplier) {
        try {
            // The context class loader is used so the classes are the ones the running application
            // sees; Class.forName also initializes them.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = supplier;
            HashSet types = new HashSet();
            types.add(Class.forName("org.kie.kogito.taskassigning.config.OidcClientLookup", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            // Two types only, the bean class and Object, so lookups by either resolve here.
            this.types = Collections.unmodifiableSet(types);
        }
        catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged; the generic trick avoids a throws clause on
            // the constructor.
            throw OidcClientLookup_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "bb4e7432d425dd8dffde811f21811616fdff2b04";
    }

    @Override
    public Object get() {
        // Returning this lets the bean be handed to other beans as their dependency supplier.
        return this;
    }

    @Override
    public OidcClientLookup create(CreationalContext creationalContext) {
        // The supplier must yield an InjectableReferenceProvider for OidcClients, or the cast
        // fails with ClassCastException.
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
        // The OidcClients reference is resolved under the child context before the lookup is
        // constructed with it.
        OidcClients oidcClients = (OidcClients)injectableReferenceProvider.get(creationalContextImpl);
        return new OidcClientLookup(oidcClients);
    }

    @Override
    public OidcClientLookup get(CreationalContext creationalContext) {
        // Callers get the proxy, not the instance from create(); the container drives create()
        // itself.
        return this.proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return OidcClientLookup.class;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            // Equality is by identifier string only.
            return "bb4e7432d425dd8dffde811f21811616fdff2b04".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1473742831;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
