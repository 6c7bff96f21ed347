/*
 * Describes the application-scoped AsyncHealthCheckFactory, whose uncheckedExceptionDataStyle
 * field is taken from configuration. The constructor passes config the property key
 * io.smallrye.health.uncheckedExceptionDataStyle, the string rootCause and the field name, and
 * stores the resulting supplier. create assigns the resolved value to the field. get returns a
 * lazily built client proxy rather than the instance.
 */
package io.smallrye.health;

import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import static io.quarkus.arc.setup.LibraryBean.ref;
import static io.quarkus.arc.setup.LibraryBean.config;

public class AsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(AsyncHealthCheckFactory.class, Object.class);
    /**
     * Built in the constructor from the string config supplier, so the property key is fixed when
     * the descriptor is made.
     */
    private final Supplier uncheckedExceptionDataStyleProvider;
    private volatile AsyncHealthCheckFactory_ClientProxy proxy;

    public AsyncHealthCheckFactory_Bean(Supplier stringConfig) {
        this.uncheckedExceptionDataStyleProvider = config(this, stringConfig, String.class, "io.smallrye.health.uncheckedExceptionDataStyle",
                "rootCause", "uncheckedExceptionDataStyle");
    }

    public String getIdentifier() {
        return "55ee4a3fe530147ac5c18e8eb0c357da02bf74b1";
    }

    public Object get() {
        return this;
    }

    public AsyncHealthCheckFactory create(CreationalContext ctx) {
        AsyncHealthCheckFactory instance = new AsyncHealthCheckFactory();
        // Assigned after the no-argument constructor runs, so the constructor sees the field
        // unset.
        instance.uncheckedExceptionDataStyle = (String) ref(uncheckedExceptionDataStyleProvider, ctx);
        return instance;
    }

    public AsyncHealthCheckFactory get(CreationalContext ctx) {
        // Made on the first get and reused afterwards; callers always receive the proxy, never the
        // instance from create.
        if (proxy == null) {
            proxy = new AsyncHealthCheckFactory_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return AsyncHealthCheckFactory.class;
    }
}
